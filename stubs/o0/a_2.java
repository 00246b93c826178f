// Stand-in type for library internals that the first commit's code names (not served here).
package o0;

public class a_2 {
    public static ThreadLocal a = new ThreadLocal();
}
