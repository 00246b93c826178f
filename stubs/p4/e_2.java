// Stand-in type for library internals that the first commit's code names (not served here).
package p4;

public interface e_2 {
    Object apply(Object value);
}
