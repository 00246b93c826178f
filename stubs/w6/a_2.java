// Stand-in type for library internals that the first commit's code names (not served here).
package w6;

public interface a_2<T, R> {
    R e(i_2<T> task);
}
