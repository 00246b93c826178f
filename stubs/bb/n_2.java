// Stand-in type for library internals that the first commit's code names (not served here).
package bb;

import kotlin.jvm.functions.Function2;

public class n_2 {
    public static Function2 n;
}
