package callbacks;

import app.AdLauncher;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the interstitial DigitalClocksAll loads on opening for the next AdLauncher.launch.
 */
public final class LoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdLauncher.preloaded = ad;
    }
}
