// Stand-in type for library internals that the first commit's code names (not served here).
package i8;

public class a0_2 {
    public static int a;
}
