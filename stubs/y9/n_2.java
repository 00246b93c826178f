// Stand-in type for library internals that the first commit's code names (not served here).
package y9;

public class n_2 {
    public static Object c;
}
