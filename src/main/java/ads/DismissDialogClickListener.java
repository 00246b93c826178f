/*
 * Negative-button handler that cancels the dialog without looking at which; cancelling triggers
 * any cancel listener on the dialog and then dismisses it.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultMode = ClocksViewAct.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
