// Stand-in type for library internals that the first commit's code names (not served here).
package d0;

public class c_2 {
    public int g;
    public Object i;
}
