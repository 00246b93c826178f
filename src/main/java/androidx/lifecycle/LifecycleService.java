/*
 * Ties a Service's callbacks to a LifecycleRegistry so that observers can treat the service as a
 * lifecycle owner. Each callback hands its event to the dispatcher before calling super.
 * getLifecycle returns the registry that the dispatcher feeds.
 */
package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService
        extends Service implements LifecycleOwner {

    public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public void onCreate() {
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default Service.onStartCommand calls onStart, so ON_START is posted there and not
        // here.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_STOP);
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return dispatcher.a;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_START);
        return null;
    }
}
