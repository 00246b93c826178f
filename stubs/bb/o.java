// Stand-in type for library internals that the first commit's code names (not served here).
package bb;

public class o {
    public o(ua.j_2 ref) {
    }
}
