// Stand-in for Google Mobile Ads (not served here): MobileAds, initialisation and version; no
// network. Also holds the one test switch that makes every ad load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean loadsFail;

    private MobileAds() {
    }

    /** Completes on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(21, 3, 0);
    }

    /** Stand-in only, for tests: while true every ad load fails (onAdFailedToLoad). Off by default. */
    public static void setLoadsFailForTest(boolean fail) {
        loadsFail = fail;
    }

    /** Stand-in only: read by the ad loaders of the other stand-in packages. */
    public static boolean loadsFailForTest() {
        return loadsFail;
    }

    /** Stand-in only: completes a full-screen ad's load on the main looper, or fails it. */
    public static <T> void completeLoad(AdLoadCallback<T> loadCallback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadsFail) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    /** Stand-in only: a shown full-screen ad is seen and closed at once, on the main looper. */
    public static void showFullScreen(FullScreenContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
