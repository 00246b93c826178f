// Stand-in type for library internals that the first commit's code names (not served here).
package i8;

public interface b0_2 {
}
