/*
 * Dialog button handler that only closes the dialog: it cancels the dialog it is attached to and
 * ignores which button was pressed.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 and the default branch behave the same way. Each checks the dialog argument for
        // null, throwing if it is absent, and then cancels it.
        switch (mode) {
            case 0: {
                int r0 = PreviewAnalogClock.ZERO;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                break;
            }
            default: {
                int i10 = ClocksViewAct.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                break;
            }
        }
    }
}
