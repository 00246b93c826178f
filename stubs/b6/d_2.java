// Stand-in type for library internals that the first commit's code names (not served here).
package b6;

public class d_2 {
}
