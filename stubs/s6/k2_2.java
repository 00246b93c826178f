// Stand-in type for library internals that the first commit's code names (not served here).
package s6;

public interface k2_2 {
    Object zza();
}
