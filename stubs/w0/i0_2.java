// Stand-in type for library internals that the first commit's code names (not served here).
package w0;

import android.view.View;

public interface i0_2 {
    void b(View view);
}
