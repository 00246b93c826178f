// Stand-in type for library internals that the first commit's code names (not served here).
package m6;

public class r9_2 {
    public static r9_2 n;

    public r9_2 zza() {
        return null;
    }

    public Object i() {
        return null;
    }
}
