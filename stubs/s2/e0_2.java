// Stand-in type for library internals that the first commit's code names (not served here).
package s2;

public interface e0_2 {
    void onResult(Object result);
}
