// Stand-in type for library internals that the first commit's code names (not served here).
package d3;

public class b_2 extends Exception {
}
