/*
 * Negative button of the phone-state prompt in ActionClickListener. It only cancels the dialog, so
 * no permission is requested and the click flow stays ended.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public CancelDialogListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = CalendarEvents.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
