/*
 * Positive-button handler for two dialogs, chosen by mode. Mode 0 runs on PreviewAnalogClock: it
 * closes the dialog and opens the system screen where the user lets this package draw over other
 * apps. Request code 0 is used, so the return comes back through the activity's result callback.
 * Other modes run on ClocksViewAct: they close the dialog and start ClockService as a foreground
 * service.
 */
package app.listeners;

import ads.PremiumClockActivity;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.ClockService;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionOrServiceClickListener implements DialogInterface.OnClickListener {
    public final PremiumClockActivity host;
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                PreviewAnalogClock previewAnalogClock = (PreviewAnalogClock) this.host;
                int r1 = PreviewAnalogClock.ZERO;
                Intrinsics.checkNotNullParameter(previewAnalogClock, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                // The package: URI points the overlay settings screen at this app in particular.
                previewAnalogClock.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + previewAnalogClock.getPackageName())), 0);
                break;

            default:
                ClocksViewAct clocksViewAct = (ClocksViewAct) this.host;
                int i10 = ClocksViewAct.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clocksViewAct, "this$0");
                dialog.cancel();
                Intent serviceIntent = new Intent(clocksViewAct.getApplicationContext(), ClockService.class);
                // On API 26 and later ContextCompat.startForegroundService calls
                // startForegroundService, and the service must then call startForeground shortly
                // after it starts; on older versions it falls back to startService.
                ContextCompat.startForegroundService(clocksViewAct.getApplicationContext(), serviceIntent);
                break;
        }
    }

    public PermissionOrServiceClickListener(PremiumClockActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
