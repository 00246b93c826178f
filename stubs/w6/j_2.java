// Stand-in type for library internals that the first commit's code names (not served here).
package w6;

public class j_2<T> {
    public void c(T result) {
    }

    public void b(Exception error) {
    }
}
