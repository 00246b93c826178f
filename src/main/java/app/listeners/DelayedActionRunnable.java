/*
 * Runs one of two deferred jobs picked by kind, casting the two payload objects to suit that job.
 * Kind 0 logs the received intent's action and, from a ClockService, starts SuperAmoled in a new
 * task. Any nonzero kind adds a provider, or its resolved value, to one of two sets in a w8.p_2
 * holder while holding that holder's lock.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.ClockService;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.SuperAmoled;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: obj goes to first and obj2 to second, with kind
     * between them.
     */
    public DelayedActionRunnable(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) this.first;
                Context clockService = (ClockService) this.second;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(clockService, "this$0");
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("onReceive: inside ");
                    stringBuilder.append(intent.getAction());
                    Log.i("ContentValues", stringBuilder.toString());
                    // The received intent is used only for the log line; the variable is then
                    // replaced by the launch intent.
                    intent = new Intent(clockService.getApplicationContext(), SuperAmoled.class);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity
                    // from a service context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    clockService.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                w8.p_2 holder = (w8.p_2) this.first;
                s9.b_2 provider = (s9.b_2) this.second;
                Object value = provider;
                // The null check on holder.b and the add run under the holder's monitor, so they
                // act as one step for any code that also synchronizes on it.
                synchronized (holder) {
                    // Until the values are resolved the provider itself is stored
                    Set targetSet;
                    if (holder.b == null) {
                        targetSet = holder.a;
                    } else {
                        targetSet = holder.b;
                        value = provider.get();
                    }
                    targetSet.add(value);
                }
                return;
        }
    }
}
