// Stand-in type for library internals that the first commit's code names (not served here).
package bb;

public class e0_2 {
    public e0_2(boolean active) {
    }
}
