// Stand-in type for library internals that the first commit's code names (not served here).
package activitycompat;

public final class TokenCheckRunnable implements Runnable {
    public TokenCheckRunnable(ActivityRecreator.LifecycleCheckCallbacks callbacks, Object token) {
    }

    @Override
    public void run() {
    }
}
