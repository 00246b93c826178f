// Stand-in for Google Mobile Ads (not served here): ad events of an AdLoader; all optional.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
