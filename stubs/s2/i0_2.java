// Stand-in type for library internals that the first commit's code names (not served here).
package s2;

import java.util.Set;

public class i0_2 {
    public h0 d;
    public Set a, b;
}
