// Stand-in type for library internals that the first commit's code names (not served here).
package z4;

import v4.MessageType;

public class MessageStore {
    public void recordDropped(int id, MessageType.FailReason reason, String msgId) {
    }

    public interface StatusListener {
        Object apply(Object input);
    }
}
