// Stand-in type for library internals that the first commit's code names (not served here).
package s2;

public class h0 {
    public Object a;
    public Throwable b;
}
