// Stand-in type for library internals that the first commit's code names (not served here).
package fb;

public abstract class c_2 implements na.f_2 {
}
