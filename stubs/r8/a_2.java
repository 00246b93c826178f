// Stand-in type for library internals that the first commit's code names (not served here).
package r8;

public class a_2 extends Exception {
}
