package adapters;

import android.util.Log;

import d5.c_2;
import d5.j_2;

/**
 * Both callbacks only log under the nativeAds tag; nothing else happens.
 */
public final class NativeAdListener extends c_2 {

    @Override
    public final void d(j_2 error) {

        Log.d("nativeAds", "failed 1");
    }

    @Override
    public final void f() {
        Log.d("nativeAds", "loaded 1");
    }
}
