/*
 * Handles one option of the apply dialog that ActionClickListener opens over PreviewAnalogClock.
 * It saves the previewed clock number, closes the dialog and runs the activity's permission and
 * settings checks. When the user is not premium and an interstitialAd is loaded, it then shows a
 * loading overlay and schedules a delayed task.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyClockClickListener implements View.OnClickListener {
    public final PreviewAnalogClock activity;
    public final Dialog dialog;

    public ApplyClockClickListener(PreviewAnalogClock previewAnalogClock, Dialog dialog) {
        this.activity = previewAnalogClock;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PreviewAnalogClock previewAnalogClock = this.activity;
        Dialog dialog = this.dialog;
        int zero = PreviewAnalogClock.ZERO;
        Intrinsics.checkNotNullParameter(previewAnalogClock, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        SharedPreferences preferences = previewAnalogClock.preferences;
        Intrinsics.checkNotNull(preferences);
        // The clock number is stored first, so it is already in preferences when
        // checkPermissionsAndSettings runs on either path.
        preferences.edit().putInt("CLOCK_NUMBER", previewAnalogClock.clockNumber).apply();
        dialog.dismiss();
        // Premium users, or ones with no interstitialAd, skip the loading overlay.
        if (previewAnalogClock.checkPremiumEnabled() || previewAnalogClock.interstitialAd == null) {
            previewAnalogClock.checkPermissionsAndSettings();
            return;
        }
        // Both paths call checkPermissionsAndSettings; the ad path differs only in the overlay and
        // the delayed task that follow.
        previewAnalogClock.checkPermissionsAndSettings();
        view = previewAnalogClock.loadingLayout;
        if (view != null) {
            view.setVisibility(0);
            // The overlay shows at once, and TaskRunnable mode 1 runs 1000 ms later. A null
            // loadingLayout throws instead.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(1, previewAnalogClock), 1000);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingLayout");
        throw null;
    }
}
