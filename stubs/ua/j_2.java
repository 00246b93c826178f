// Stand-in type for library internals that the first commit's code names (not served here).
package ua;

public class j_2<T> {
    public T m;
}
