// Stand-in type for library internals that the first commit's code names (not served here).
package androidx.fragment.app;

public class t0_2 {
    public static String i(int token) {
        return null;
    }
}
