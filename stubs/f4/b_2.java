// Stand-in type for library internals that the first commit's code names (not served here).
package f4;

public interface b_2 {
    t3.v_2 g(t3.v_2 resource, r3.h options);
}
