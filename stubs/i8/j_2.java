// Stand-in type for library internals that the first commit's code names (not served here).
package i8;

import android.os.IBinder;

public interface j_2 {
    Object c(IBinder binder);
}
