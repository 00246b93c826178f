// Stand-in type for library internals that the first commit's code names (not served here).
package androidx.appcompat.widget;

public class s1_2 {
    public void a() {
    }
}
