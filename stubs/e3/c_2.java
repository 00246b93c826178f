// Stand-in type for library internals that the first commit's code names (not served here).
package e3;

public class c_2 {
    public static void c(String message, Throwable error) {
    }
}
