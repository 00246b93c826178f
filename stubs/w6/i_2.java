// Stand-in type for library internals that the first commit's code names (not served here).
package w6;

public class i_2<T> {
    public boolean m() {
        return false;
    }

    public T i() {
        return null;
    }

    public Exception h() {
        return null;
    }
}
