// Stand-in type for library internals that the first commit's code names (not served here).
package eb;

import kotlin.coroutines.CoroutineContext;

public class q_2 {
    public static Object b(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void a(CoroutineContext context, Object oldState) {
    }
}
