// Stand-in type for library internals that the first commit's code names (not served here).
package n9;

public class d_2 {
}
