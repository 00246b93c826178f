package ads;

import android.util.Log;

import adcore.AdError;
import adcore.AdListenerBase;

public final class NativeAdCallback extends AdListenerBase {
    @Override
    public final void onAdFailedToLoad(AdError error) {
        // Both logs carry the constant 6, not error details.
        Log.d("nativeAds", "failed " + 6);
    }

    @Override
    public final void onAdLoaded() {
        Log.d("nativeAds", "loaded " + 6);
    }
}
