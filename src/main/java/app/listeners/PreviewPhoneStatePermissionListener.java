package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.content.DialogInterface;

/**
 * "Allow" button of the phone-state dialog in PreviewAnalogClock. It closes the dialog and asks
 * for READ_PHONE_STATE with code 1.
 */
public final class PreviewPhoneStatePermissionListener implements DialogInterface.OnClickListener {
    public final PreviewAnalogClock activity;

    public PreviewPhoneStatePermissionListener(PreviewAnalogClock previewAnalogClock) {
        this.activity = previewAnalogClock;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PreviewAnalogClock previewAnalogClock = this.activity;
        int zero = PreviewAnalogClock.ZERO;
        ua.e_2.f(previewAnalogClock, "this$0");
        ua.e_2.f(dialogInterface, "dialog");
        dialogInterface.cancel();
        k0.b_2.f(previewAnalogClock, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
    }
}
