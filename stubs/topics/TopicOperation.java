// Stand-in type for library internals that the first commit's code names (not served here).
package topics;

public class TopicOperation {
    public String serialized;

    public TopicOperation(String action, String topic) {
    }
}
