package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;

import android.content.DialogInterface;

/**
 * "No" button of the phone-state dialog. It closes it without asking for the permission.
 */
public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public CancelDialogListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = CalendarEvents.DEFAULT_VALUE;
        ua.e_2.f(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
