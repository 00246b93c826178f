// Stand-in type for library internals that the first commit's code names (not served here).
package y9;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class n0_2 {
    public static class a_2 {
        public Intent a;
        public TaskCompletionSource<Void> b;
    }
}
