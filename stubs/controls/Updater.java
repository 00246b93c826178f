// Stand-in type for library internals that the first commit's code names (not served here).
package controls;

public class Updater {
    public void update(boolean force) {
    }
}
