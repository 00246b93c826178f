// Stand-in type for library internals that the first commit's code names (not served here).
package store;

public class MessageStore {
    public interface CursorFunction {
        Object apply(Object o);
    }

    public static class Entry {
        public Entry(String key, String value) {
        }
    }
}
