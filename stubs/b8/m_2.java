// Stand-in type for library internals that the first commit's code names (not served here).
package b8;

public class m_2 {
    public void u() {
    }
}
