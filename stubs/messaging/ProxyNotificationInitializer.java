// Stand-in type for library internals that the first commit's code names (not served here).
package messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationInitializer implements Runnable {
    public ProxyNotificationInitializer(Context context, boolean enabled, TaskCompletionSource<?> completion) {
    }

    @Override
    public void run() {
    }
}
