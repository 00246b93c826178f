// Stand-in type for library internals that the first commit's code names (not served here).
package bb;

public class c0_2 {
    public static fb.c_2 a;
}
