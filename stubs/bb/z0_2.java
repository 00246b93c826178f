// Stand-in type for library internals that the first commit's code names (not served here).
package bb;

public class z0_2 extends a_2 {
    public z0_2(na.f_2 context, boolean active) {
    }
}
