/*
 * Positive button that asks for READ_PHONE_STATE on behalf of a PreviewAnalogClock, the same way
 * RequestPhoneStatePermissionListener does for CalendarEvents.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewPhoneStatePermissionListener implements DialogInterface.OnClickListener {
    public final PreviewAnalogClock activity;

    public PreviewPhoneStatePermissionListener(PreviewAnalogClock previewAnalogClock) {
        this.activity = previewAnalogClock;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PreviewAnalogClock previewAnalogClock = this.activity;
        int zero = PreviewAnalogClock.ZERO;
        Intrinsics.checkNotNullParameter(previewAnalogClock, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        // Cancelling first removes the app's dialog before the system prompt appears; the answer
        // reaches the activity's onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(previewAnalogClock, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
    }
}
