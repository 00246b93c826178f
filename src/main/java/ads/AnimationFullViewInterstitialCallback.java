/*
 * Keeps AnimationFullView's interstitialAd in step with load results. A loaded ad is stored there
 * and a failed load sets it to null, and both outcomes are logged under the "adsLogs" tag.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimationFullView;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AnimationFullViewInterstitialCallback extends InterstitialAdLoadCallback {

    public final AnimationFullView animationFullView;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("adsLogs", loadAdError.getMessage());
        // A failed load clears interstitialAd; only the message of the error is logged.
        this.animationFullView.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        // Replaces any ad held before, so the view refers to the most recent successful load.
        this.animationFullView.interstitialAd = interstitialAd;
        Log.i("adsLogs", "onAdLoaded");
    }

    public AnimationFullViewInterstitialCallback(AnimationFullView animationFullView) {
        this.animationFullView = animationFullView;
    }
}
