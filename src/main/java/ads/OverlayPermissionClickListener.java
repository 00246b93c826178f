/*
 * Positive-button handler for the overlay-permission prompt: it cancels the dialog and opens the
 * system screen where this app can be granted permission to draw over other apps.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.listeners.AppSupport;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    public final ClocksViewAct activity;

    public OverlayPermissionClickListener(ClocksViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ClocksViewAct activity = this.activity;
        int defaultMode = ClocksViewAct.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        // The data URI is "package:" followed by the package name, so the settings screen opens on
        // this app's own entry.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse(AppSupport.newBuilder("package:").append(activity.getPackageName()).toString()));
        // Request code 0 is what lets the activity's onActivityResult tell this return apart.
        activity.startActivityForResult(intent, 0);
    }
}
