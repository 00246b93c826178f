// Stand-in type for library internals that the first commit's code names (not served here).
package p4;

public interface h {
    void a(Exception exception);
}
