// Stand-in type for library internals that the first commit's code names (not served here).
package ca;

public class d_2 {
    public Object d;
}
