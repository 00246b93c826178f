// Stand-in type for library internals that the first commit's code names (not served here).
package o9;

public class a_2 {
}
