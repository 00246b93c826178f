package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.ClockService;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.SuperAmoled;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred task. kind 0 takes an Intent and a ClockService.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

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
                    intent = new Intent(clockService.getApplicationContext(), SuperAmoled.class);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required to start an activity
                    // from a service context.
                    intent.setFlags(268435456);
                    clockService.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
