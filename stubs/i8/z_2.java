// Stand-in type for library internals that the first commit's code names (not served here).
package i8;

import android.os.IBinder;

public class z_2 {
    public z_2(IBinder binder) {
    }
}
