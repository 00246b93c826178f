// Stand-in type for library internals that the first commit's code names (not served here).
package tasks;

public class TaskSource<T> {
    public Task<T> task;
}
