// Stand-in type for library internals that the first commit's code names (not served here).
package s9;

public class b_2 {
    public Object get() {
        return null;
    }
}
