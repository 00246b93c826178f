package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.ClockService;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Positive button in PreviewAnalogClock. It closes the dialog, then passes an Intent for
 * ClockService to l0.a_2.e.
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
        ua.e_2.f(previewAnalogClock, "this$0");
        ua.e_2.f(dialogInterface, "dialog");
        dialogInterface.cancel();
        l0.a_2.e(previewAnalogClock, new Intent(previewAnalogClock, ClockService.class));
    }
}
