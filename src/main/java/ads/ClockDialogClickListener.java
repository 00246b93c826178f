/*
 * Handles the confirm button of the clock-choice dialog. It saves the chosen clock number and
 * refreshes the clock. For non-premium users with a loaded interstitial it also shows the loading
 * overlay and posts ViewUpdateRunnable kind 1, which shows the ad one second later. The dialog is
 * dismissed last on every path that does not throw.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClockDialogClickListener implements View.OnClickListener {
    public final ClocksViewAct activity;
    public final Dialog dialog;

    public ClockDialogClickListener(ClocksViewAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClocksViewAct activity = this.activity;
        Dialog dialog = this.dialog;
        int defaultMode = ClocksViewAct.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        SharedPreferences sharedPreferences = activity.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // Saved before the branch, so the choice persists whether or not an ad follows.
        sharedPreferences.edit().putInt("CLOCK_NUMBER", activity.clockNumber).apply();
        if (!activity.checkPremiumEnabled() && activity.interstitialAd != null) {
            activity.refreshClock();

            View loadingLayout = activity.adLoadingLayout;
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.VISIBLE);
                // The 1000 ms delay keeps the overlay on screen before the ad appears;
                // FullScreenAdCallback hides it again.
                new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateRunnable(1, activity), 1000L);
            } else {
                // An uninitialized overlay throws here, which leaves the dialog open.
                Intrinsics.throwUninitializedPropertyAccessException("adLoadingLayout");
                throw null;
            }
        } else {
            activity.refreshClock();
        }

        dialog.dismiss();
    }
}
