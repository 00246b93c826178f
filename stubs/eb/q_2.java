// Stand-in type for library internals that the first commit's code names (not served here).
package eb;

public class q_2 {
    public static Object b(na.f_2 context, Object countOrElement) {
        return null;
    }

    public static void a(na.f_2 context, Object oldState) {
    }
}
