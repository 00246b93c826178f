/*
 * Receives an interstitial load result for FirstScreen and stores the loaded ad on that screen,
 * where the dismissal callback later clears it again. Both outcomes are logged under the screen's
 * logTag. A failure logs its error code and its message as two separate entries.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.FirstScreen;

import app.listeners.AppSupport;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class FirstScreenInterstitialCallback extends InterstitialAdLoadCallback {

    public final FirstScreen firstScreen;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(this.firstScreen.logTag, AppSupport.newBuilder("Interstial onAdFailedToLoad: ").append(loadAdError.getCode()).toString());
        Log.d(this.firstScreen.logTag, AppSupport.newBuilder("Interstial  onAdFailedToLoad: ").append(loadAdError.getMessage()).toString());
        // A failed load clears interstitialAd, so it stays null until a later load succeeds.
        this.firstScreen.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd interstitialAd = loadedAd;
        // A successful load overwrites any ad the screen already holds.
        this.firstScreen.interstitialAd = interstitialAd;
        Log.d(this.firstScreen.logTag, "Interstial   onAdLoaded: ");
    }

    public FirstScreenInterstitialCallback(FirstScreen firstScreen) {
        this.firstScreen = firstScreen;
    }
}
