// Stand-in type for library internals that the first commit's code names (not served here).
package bb;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public class o implements Function2 {
    public o(Ref.ObjectRef ref) {
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        return null;
    }
}
