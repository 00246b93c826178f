// Stand-in type for library internals that the first commit's code names (not served here).
package app.listeners;

public class z0_2 {
    public static Object i(Object receiver, Object completion, Object block) {
        return null;
    }

    public static bb.a_2 m(Object continuation) {
        return null;
    }
}
