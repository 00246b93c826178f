// Stand-in type for library internals that the first commit's code names (not served here).
package z4;

public class c_2 {
    public Object d() {
        return null;
    }
}
