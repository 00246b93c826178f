package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.util.Log;

import adcore.AdError;
import interstitial.AdLoadBase;
import interstitial.InterstitialAd;

public final class AdLoadCallback extends AdLoadBase {
    public final ClocksViewAct activity;

    public AdLoadCallback(ClocksViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        Log.i("adsLogs", error.message);
        // A failed load clears the ad, so later clicks skip the ad path.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object object) {
        InterstitialAd ad = (InterstitialAd) object;
        this.activity.interstitialAd = ad;
        Log.i("adsLogs", "onAdLoaded");
        ClocksViewAct clocksAct = this.activity;
        InterstitialAd interstitialAd = clocksAct.interstitialAd;
        if (interstitialAd != null) {
            // The callback is attached immediately, so the overlay is hidden once the ad finishes
            // or fails to show.
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(clocksAct));
        }
    }
}
