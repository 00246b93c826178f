// Stand-in type for library internals that the first commit's code names (not served here).
package d0;

public class e_2 {
    public int[] V;

    public int r() {
        return 0;
    }

    public int l() {
        return 0;
    }
}
