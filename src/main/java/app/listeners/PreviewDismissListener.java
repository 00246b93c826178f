/*
 * Negative button of a PreviewAnalogClock dialog. It only cancels the dialog, so no permission is
 * requested and no service is started.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int zero = PreviewAnalogClock.ZERO;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
