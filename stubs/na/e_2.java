// Stand-in type for library internals that the first commit's code names (not served here).
package na;

public class e_2 {
    public static class a_2 {
        public static Object m;
    }
}
