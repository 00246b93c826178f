// Stand-in type for library internals that the first commit's code names (not served here).
package topics;

import java.util.Map;

public class TopicSubscriber {
    public TopicStore store;
    public Map<String, Object> pendingOperations;

    public void processPending() {
    }
}
