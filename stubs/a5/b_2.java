// Stand-in type for library internals that the first commit's code names (not served here).
package a5;

public class b_2 {
    public interface a_2 {
        Object c();
    }
}
