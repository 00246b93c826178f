// Stand-in type for library internals that the first commit's code names (not served here).
package aa;

import android.content.Context;

public class f_2 {
    public interface a_2 {
        String c(Context context);
    }
}
