// Stand-in type for library internals that the first commit's code names (not served here).
package topics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class PrefListStore {
    public String separator;
    public ArrayDeque<String> items;
    public Executor executor;
}
