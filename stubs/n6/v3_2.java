// Stand-in type for library internals that the first commit's code names (not served here).
package n6;

public class v3_2 {
    public Object d() {
        return null;
    }
}
