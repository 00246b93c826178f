/*
 * Positive-button handler that cancels its dialog and asks the system for READ_PHONE_STATE.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final ClocksViewAct activity;

    public PermissionDialogClickListener(ClocksViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ClocksViewAct activity = this.activity;
        int defaultMode = ClocksViewAct.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        // Request code 1 identifies this request in the activity's onRequestPermissionsResult; the
        // dialog is cancelled first, so it is gone before the system prompt appears.
        ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_PHONE_STATE" }, 1);
    }
}
