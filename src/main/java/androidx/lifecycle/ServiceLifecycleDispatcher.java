/*
 * Delivers lifecycle events to one LifecycleRegistry through a Handler. Each event is wrapped in a
 * DispatchRunnable and posted at the front of the queue. c remembers the latest runnable, so the
 * next post can run it first. The runnable's o flag stops an event from reaching the registry a
 * second time when the queued copy runs later.
 */
package androidx.lifecycle;

import android.os.Handler;

public final class ServiceLifecycleDispatcher {
    public DispatchRunnable c;
    public final LifecycleRegistry a;
    public final Handler b;

    public ServiceLifecycleDispatcher(LifecycleOwner provider) {
        super();
        this.a = new LifecycleRegistry(provider);
        // The no-argument Handler binds to the Looper of the thread that builds it, so the
        // service's thread must have one.
        this.b = new Handler();
    }

    // Runs a still pending event first so that events are delivered in order.
    public final void postDispatchRunnable(Lifecycle.Event event) {
        DispatchRunnable preRunnable = this.c;
        if (preRunnable != null) {
            preRunnable.run();
        }
        this.c = new DispatchRunnable(this.a, event);
        this.b.postAtFrontOfQueue(this.c);
    }

    public static final class DispatchRunnable implements Runnable {
        public final LifecycleRegistry m;
        public final Lifecycle.Event n;
        public boolean o = false;

        public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event ev) {
            super();
            this.m = registry;
            this.n = ev;
        }

        public void run() {
            if (!this.o) {
                this.m.handleLifecycleEvent(this.n);
                this.o = true;
            }
        }
    }
}
