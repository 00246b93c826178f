/*
 * Negative button of the Turn On prompt in ActionClickListener. It cancels the dialog, leaves
 * mainService unchanged and starts nothing.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = CalendarEvents.DEFAULT_VALUE;
        dialogInterface.cancel();
    }
}
