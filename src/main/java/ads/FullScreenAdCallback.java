package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.view.View;

import adcore.AdShowError;
import internal.Intrinsics;

/**
 * f and g both drop the ad reference and hide the loading overlay; e, h and i do nothing.
 */
public final class FullScreenAdCallback extends androidx.fragment.app.s_2 {
    public final ClocksViewAct activity;

    public FullScreenAdCallback(ClocksViewAct act) {
        this.activity = act;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
        ClocksViewAct clocksViewAct = this.activity;
        // Once this is null, the next dialog click takes the refresh-only path until another ad
        // loads.
        clocksViewAct.interstitialAd = null;
        View view = clocksViewAct.adLoadingLayout;
        if (view != null) {
            view.setVisibility(8);
        } else {
            // If the overlay view was never set, this throws instead of leaving it visible.
            Intrinsics.throwUninitializedPropertyAccessException("layAdLoading");
            throw null;
        }
    }

    @Override
    public final void g(AdShowError error) {
        ClocksViewAct clocksViewAct = this.activity;
        clocksViewAct.interstitialAd = null;
        View view = clocksViewAct.adLoadingLayout;
        if (view != null) {
            view.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layAdLoading");
            throw null;
        }
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
    }
}
