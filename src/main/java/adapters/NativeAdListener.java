/*
 * Ad load callbacks for a native ad that only log success or failure under the nativeAds tag. The
 * LoadAdError details are never read.
 */
package adapters;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {

        Log.d("nativeAds", "failed 1");
    }

    @Override
    public final void onAdLoaded() {
        Log.d("nativeAds", "loaded 1");
    }
}
