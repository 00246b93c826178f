// Stand-in type for library internals that the first commit's code names (not served here).
package b9;

public class k0_2 {
    public static Object a;
}
