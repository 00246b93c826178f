// Stand-in type for library internals that the first commit's code names (not served here).
package q8;

public class a_2 {
    public static a_2 t;

    public void f(String message) {
    }

    public void m(String message, Throwable error) {
    }
}
