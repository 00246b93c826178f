// Stand-in type for library internals that the first commit's code names (not served here).
package w6;

public class l_2 {
    public static <T> i_2<T> e(T value) {
        return null;
    }
}
