// Stand-in type for library internals that the first commit's code names (not served here).
package m6;

public class m8_2 {
    public m8_2(int kind) {
    }
}
