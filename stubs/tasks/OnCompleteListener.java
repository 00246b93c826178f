// Stand-in type for library internals that the first commit's code names (not served here).
package tasks;

public interface OnCompleteListener {
    void cancelTask(Task<?> task);
}
