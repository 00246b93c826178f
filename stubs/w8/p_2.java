// Stand-in type for library internals that the first commit's code names (not served here).
package w8;

import java.util.Set;

public class p_2 {
    public Set a, b;
}
