/*
 * Full-screen callbacks that AdLoadListener attaches to each loaded interstitial; they act on the
 * PreviewAnalogClock that holds the ad. The dismissal path and the failure path take the same
 * steps: reset the activity's ad field and hide its loadingLayout. Either way the ad ends, the
 * loading overlay is removed. Click, impression and shown events do nothing.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the held ad on dismissal or a failure to show, so a later TaskRunnable mode 1 shows
 * nothing until a new ad loads.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final PreviewAnalogClock activity;

    public InterstitialAdCallback(PreviewAnalogClock previewAnalogClock) {
        this.activity = previewAnalogClock;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        PreviewAnalogClock previewAnalogClock = this.activity;
        previewAnalogClock.interstitialAd = null;
        // loadingLayout is read directly; if it was never assigned, the else branch throws
        // UninitializedPropertyAccessException.
        View view = previewAnalogClock.loadingLayout;
        if (view != null) {
            // 8 is View.GONE, so the layout stops taking up space as well as being hidden.
            view.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingLayout");
            throw null;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        PreviewAnalogClock previewAnalogClock = this.activity;
        // A failed show leaves no ad that can be used, so it is dropped exactly as on dismissal.
        previewAnalogClock.interstitialAd = null;
        View view = previewAnalogClock.loadingLayout;
        if (view != null) {
            view.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingLayout");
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
