// Stand-in type for library internals that the first commit's code names (not served here).
package v4;

public class MessageType {
    public enum FailReason {
        MAX_RETRIES_REACHED
    }
}
