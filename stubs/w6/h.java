// Stand-in type for library internals that the first commit's code names (not served here).
package w6;

public interface h {
    i_2 i(Object value);
}
