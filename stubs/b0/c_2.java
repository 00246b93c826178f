// Stand-in type for library internals that the first commit's code names (not served here).
package b0;

public class c_2 {
    public Object l(Object anchor) {
        return null;
    }

    public void d(Object variable, int value) {
    }
}
