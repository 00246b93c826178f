// Stand-in type for library internals that the first commit's code names (not served here).
package store;

public class EventStore {
    public Object cleanUp() {
        return null;
    }
}
