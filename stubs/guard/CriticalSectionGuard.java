// Stand-in type for library internals that the first commit's code names (not served here).
package guard;

public class CriticalSectionGuard {
    public interface CriticalSection {
        Object getValue();
    }
}
