// Stand-in type for library internals that the first commit's code names (not served here).
package la;

public class f_2 {
    public static Object a;
}
