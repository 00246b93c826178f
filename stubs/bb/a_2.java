// Stand-in type for library internals that the first commit's code names (not served here).
package bb;

public class a_2 {
    public na.f_2 n;

    public void g(Object result) {
    }
}
