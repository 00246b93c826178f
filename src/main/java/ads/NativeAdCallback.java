/*
 * Logs native ad load results under the tag "nativeAds", as "failed 6" or "loaded 6", and changes
 * no other state.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("nativeAds", "failed " + 6);
    }

    @Override
    public final void onAdLoaded() {
        Log.d("nativeAds", "loaded " + 6);
    }
}
