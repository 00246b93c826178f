// Stand-in type for library internals that the first commit's code names (not served here).
package eb;

public class c_2 {
    public na.f_2 m;
}
