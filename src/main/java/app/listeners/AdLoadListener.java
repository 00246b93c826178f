/*
 * Receives the result of loading an interstitial ad for a PreviewAnalogClock activity and stores
 * it in that activity's interstitialAd field: null on failure, the loaded ad on success. On
 * success it also attaches an InterstitialAdCallback to the ad. That callback clears the same
 * field after the ad is dismissed or fails to show.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final PreviewAnalogClock activity;

    public AdLoadListener(PreviewAnalogClock previewAnalogClock) {
        this.activity = previewAnalogClock;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.i("adsLogs", adError.getMessage());
        // Clearing the field means a later show attempt, such as TaskRunnable mode 1, does nothing
        // until a new ad loads.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        PreviewAnalogClock previewAnalogClock = this.activity;
        previewAnalogClock.interstitialAd = ad;
        Log.i("adsLogs", "onAdLoaded");
        InterstitialAd interstitialAd = previewAnalogClock.interstitialAd;
        if (interstitialAd != null) {
            // Attaches the callback right after storing the ad, so that dismissal or a failure to show
            // later clears it and updates the loading layout.
            interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(previewAnalogClock));
        }
    }
}
