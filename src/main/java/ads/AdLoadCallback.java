/*
 * Receives the outcome of an interstitial load for a ClocksViewAct and keeps the activity's
 * interstitialAd field in step with it. A failure logs the message under "adsLogs" and clears the
 * field. A success stores the ad and attaches a FullScreenAdCallback, which clears the field again
 * once the ad is dismissed or fails to show.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final ClocksViewAct activity;

    public AdLoadCallback(ClocksViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("adsLogs", error.getMessage());
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        this.activity.interstitialAd = ad;
        Log.i("adsLogs", "onAdLoaded");
        ClocksViewAct clocksAct = this.activity;
        InterstitialAd interstitialAd = clocksAct.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(clocksAct));
        }
    }
}
