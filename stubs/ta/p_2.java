// Stand-in type for library internals that the first commit's code names (not served here).
package ta;

public interface p_2 {
    Object c(Object receiver, Object completion);
}
