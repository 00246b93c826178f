/*
 * Logs the load result of a native ad under the "nativeAds" tag, marked with the number 7. It
 * changes no state and does not read the error details.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdSevenListener extends AdListener {
    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("nativeAds", "failed 7");
    }

    @Override // AdListener
    public final void onAdLoaded() {
        Log.d("nativeAds", "loaded 7");
    }
}
