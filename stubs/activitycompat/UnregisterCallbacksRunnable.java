// Stand-in type for library internals that the first commit's code names (not served here).
package activitycompat;

import android.app.Application;

public final class UnregisterCallbacksRunnable implements Runnable {
    public UnregisterCallbacksRunnable(Application application, ActivityRecreator.LifecycleCheckCallbacks callbacks) {
    }

    @Override
    public void run() {
    }
}
