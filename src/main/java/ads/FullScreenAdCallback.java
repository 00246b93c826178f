/*
 * Reacts to the end of the full-screen run of the interstitial stored on a ClocksViewAct. It
 * resets the activity so that the next ad decision sees no ad and the loading overlay is gone.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismissal and a failure to show both drop the ad reference and hide the loading overlay; the
 * other callbacks do nothing.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Installed by AdLoadCallback once an ad loads; its interstitialAd and adLoadingLayout are the
     * fields that get reset.
     */
    public final ClocksViewAct activity;

    public FullScreenAdCallback(ClocksViewAct act) {
        this.activity = act;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ClocksViewAct clocksViewAct = this.activity;
        // With interstitialAd null, ClockDialogClickListener only refreshes the clock until
        // AdLoadCallback stores a new ad.
        clocksViewAct.interstitialAd = null;
        View view = clocksViewAct.adLoadingLayout;
        // 8 is View.GONE. If adLoadingLayout was never initialized, the helper throws
        // UninitializedPropertyAccessException after the ad reference has already been cleared.
        if (view != null) {
            view.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adLoadingLayout");
            throw null;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        ClocksViewAct clocksViewAct = this.activity;
        // Same reset as on dismissal, so a failed show leaves the overlay hidden rather than stuck
        // on screen.
        clocksViewAct.interstitialAd = null;
        View view = clocksViewAct.adLoadingLayout;
        if (view != null) {
            view.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adLoadingLayout");
            throw null;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
