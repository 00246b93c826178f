// Stand-in type for library internals that the first commit's code names (not served here).
package bb;

public class n_2 {
    public static Object n;
}
