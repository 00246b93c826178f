package app.listeners;

import android.util.Log;

import d5.c_2;
import d5.j_2;

/**
 * Only logs: neither failure nor a successful load changes any state here.
 */
public final class NativeAdLogListener extends c_2 {
    @Override
    public final void d(j_2 adError) {
        Log.d("nativeAds", "failed 3");
    }

    @Override
    public final void f() {
        Log.d("nativeAds", "loaded 3");
    }
}
