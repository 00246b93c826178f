// Stand-in type for library internals that the first commit's code names (not served here).
package r3;

public class h {
}
