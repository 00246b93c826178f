/*
 * Click handler for an exit dialog shown over LandingActivity; it closes the app's activities and
 * then the dialog itself.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final LandingActivity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(LandingActivity landingActivity, Dialog dialog) {
        this.activity = landingActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        View btnPro = LandingActivity.btnPro;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // finishAffinity finishes this activity and the activities below it in the same task that
        // share its affinity; the dialog is dismissed only after that call.
        activity.finishAffinity();
        dialog.dismiss();
    }
}
