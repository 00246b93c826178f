// Stand-in type for library internals that the first commit's code names (not served here).
package bb;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class z0_2 extends AbstractCoroutine<Unit> {
    public z0_2(CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
