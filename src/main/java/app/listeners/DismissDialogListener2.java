package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.content.DialogInterface;

import ua.e_2;

/**
 * Cancels the dialog that was clicked; the clicked button index is ignored.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int ZERO = PreviewAnalogClock.ZERO;
        e_2.f(dialog, "dialog");
        // cancel() also fires any cancel listener set on the dialog.
        dialog.cancel();
    }
}
