// Stand-in type for library internals that the first commit's code names (not served here).
package d9;

public class n_2 {
    public static class a_2 {
        public long a_5, b;
        public String c, d;

        public Object a() {
            return null;
        }
    }
}
