package androidx.lifecycle;

import android.os.Handler;

public final class c0_2 {
    public a_2 c;
    public final LifecycleRegistry a;
    public final Handler b;

    public c0_2(LifecycleOwner provider) {
        super();
        this.a = new LifecycleRegistry(provider);
        this.b = new Handler();
    }

    // Runs a still pending event first so that events are delivered in order.
    public final void a(Lifecycle.Event event) {
        a_2 preRunnable = this.c;
        if (preRunnable != null) {
            preRunnable.run();
        }
        this.c = new a_2(this.a, event);
        this.b.postAtFrontOfQueue(this.c);
    }

    public static final class a_2 implements Runnable {
        public final LifecycleRegistry m;
        public final Lifecycle.Event n;
        public boolean o = false;

        public a_2(LifecycleRegistry registry, Lifecycle.Event ev) {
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
