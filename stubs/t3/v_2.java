// Stand-in type for library internals that the first commit's code names (not served here).
package t3;

public interface v_2 {
}
