// Stand-in type for library internals that the first commit's code names (not served here).
package g6;

public class z4_2 {
    public z4_2(String symbol, int kind) {
    }
}
