// Stand-in type for library internals that the first commit's code names (not served here).
package na;

public class g_2 {
    public static f_2 m;
}
