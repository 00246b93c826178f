package ads;

import android.util.Log;

public final class NativeAdFiveListener extends d5.c_2 {
    @Override // d5.c_2
    public final void d(d5.j_2 loadAdError) {
        // Both callbacks only log, tagged 5 to tell this listener apart.
        Log.d("nativeAds", "failed 5");
    }

    @Override // d5.c_2
    public final void f() {
        Log.d("nativeAds", "loaded 5");
    }
}
