package callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Overrides nothing: the interstitial DigitalClocksAll loads on opening is not kept.
 */
public final class LoadCallback extends InterstitialAdLoadCallback {
}
