// Stand-in type for library internals that the first commit's code names (not served here).
package c3;

public class o {
    public static Object b(d3.c_2 reader, float scale) {
        return null;
    }
}
