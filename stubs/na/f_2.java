// Stand-in type for library internals that the first commit's code names (not served here).
package na;

public interface f_2 {
    <R> R fold(R initial, Object operation);

    f_2 plus(f_2 context);

    Object get(Object key);
}
