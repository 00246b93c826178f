// Stand-in type for library internals that the first commit's code names (not served here).
package b0;

public class f_2 {
    public static int b(int mode) {
        return 0;
    }
}
