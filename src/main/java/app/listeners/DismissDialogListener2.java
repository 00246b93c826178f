/*
 * Dialog button handler that ignores which button was pressed and cancels the dialog, throwing
 * first if the dialog argument is null.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int ZERO = PreviewAnalogClock.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.cancel();
    }
}
