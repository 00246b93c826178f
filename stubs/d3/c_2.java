// Stand-in type for library internals that the first commit's code names (not served here).
package d3;

public class c_2 {
    public int z() {
        return 0;
    }

    public double v() {
        return 0;
    }

    public boolean s() {
        return false;
    }

    public void P() {
    }
}
