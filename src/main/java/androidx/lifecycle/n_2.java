package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class n_2
        extends Service implements LifecycleOwner {

    public final c0_2 m = new c0_2(this);

    @Override
    public void onCreate() {
        m.a(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        m.a(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        m.a(Lifecycle.Event.ON_STOP);
        m.a(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return m.a;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        m.a(Lifecycle.Event.ON_START);
        return null;
    }
}
