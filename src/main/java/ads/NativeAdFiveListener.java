/*
 * Logs the load result of a native ad under the "nativeAds" tag, marked with the number 5. It
 * changes no state and does not read the error details.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFiveListener extends AdListener {
    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("nativeAds", "failed 5");
    }

    @Override // AdListener
    public final void onAdLoaded() {
        Log.d("nativeAds", "loaded 5");
    }
}
