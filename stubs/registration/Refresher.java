// Stand-in type for library internals that the first commit's code names (not served here).
package registration;

public class Refresher {
    public static final Object LOCK = new Object();

    public void refresh(boolean force) {
    }
}
