// Stand-in type for library internals that the first commit's code names (not served here).
package topics;

public class TopicStore {
    public PrefListStore queue;
}
