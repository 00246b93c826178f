/*
 * Ad listener that only writes debug lines under the nativeAds tag when an ad loads or fails; the
 * error itself is not logged.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLogListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("nativeAds", "failed 3");
    }

    @Override
    public final void onAdLoaded() {
        Log.d("nativeAds", "loaded 3");
    }
}
