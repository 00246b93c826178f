package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import ua.e_2;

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
        e_2.f(activity, "this$0");
        e_2.f(dialog, "$dialog");
        // Finishes every activity in this task's affinity. The dialog is dismissed as well, so its
        // window does not outlive them.
        activity.finishAffinity();
        dialog.dismiss();
    }
}
