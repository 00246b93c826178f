/*
 * Starts ClockService from the preview screen without touching preferences. Unlike
 * EnableServiceClickListener, it does not set mainService.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.ClockService;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Positive button in PreviewAnalogClock. It closes the dialog, then starts ClockService as a
 * foreground service.
 */
public final class StartClockServiceListener implements DialogInterface.OnClickListener {
    public final PreviewAnalogClock activity;

    public StartClockServiceListener(PreviewAnalogClock previewAnalogClock) {
        this.activity = previewAnalogClock;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PreviewAnalogClock previewAnalogClock = this.activity;
        int zero = PreviewAnalogClock.ZERO;
        Intrinsics.checkNotNullParameter(previewAnalogClock, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        // ContextCompat calls startForegroundService on API 26 and up and startService below that.
        // On 26 and up, the service must call startForeground soon after starting, or the system
        // stops it.
        ContextCompat.startForegroundService(previewAnalogClock, new Intent(previewAnalogClock, ClockService.class));
    }
}
