// Stand-in type for library internals that the first commit's code names (not served here).
package d0;

public class d_2 {
    public int p, q, b0_3, c0, d0_3, e0_3, f0, j0, X, Y;
    public int[] V;
    public c_2 K, L, M, N, O;
}
