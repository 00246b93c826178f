/*
 * Loads and shows a full-screen app-open ad on the observed lifecycle's ON_START event. The
 * activity callbacks keep currentActivity pointing at the latest started or resumed activity,
 * which both loading and showing need. fetchAd sends a request only when the config flags allow it
 * and no fresh ad is held, and its callback stores the ad with its load time. onStart shows a
 * fresh ad if none is on screen, or else starts a fetch. Dismissing an ad clears it and fetches
 * the next one.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.backServices;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import config.AdConfig;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every instance shares it; it is true only while an ad is on screen, which stops
     * onStart from showing a second one.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch at which the held ad loaded, compared against the current time
     * in isAdAvailable.
     */
    public long loadTime = 0;

    public final void fetchAd() {
        // Returning early while a fresh ad is held keeps at most one ad cached.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager appOpenManager = AppOpenManager.this;
                        appOpenManager.appOpenAd = ad;
                        // Stamping the load time here starts the freshness window.
                        appOpenManager.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError error) {
                        // On failure appOpenAd stays unchanged, and the next onStart retries
                        // through fetchAd.
                        Log.d("AppOpenManager", "failed to load");
                    }
                };
        // The callback is built even with ads turned off or no activity started yet, but no
        // request is sent.
        if (!AdConfig.adsEnabled || !AdConfig.appOpenMainControl || currentActivity == null) {
            return;
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        AppOpenAd.load(
                currentActivity, AdConfig.appOpenAdId, request, loadCallback
        );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Example: an ad loaded five hours ago is 18,000,000 ms old, which is past the limit, so
        // the else branch runs and fetchAd requests a replacement.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback callback = new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad first makes isAdAvailable false, so fetchAd goes on to load
                    // instead of returning early.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }
            };
            appOpenAd.setFullScreenContentCallback(callback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            fetchAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    public final boolean isAdAvailable() {
        // A loaded ad counts as available for four hours.
        return appOpenAd != null && (new Date().getTime() - loadTime < 14400000L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // Any destroyed activity clears the reference, and fetchAd sends no request until another
        // activity starts.
        currentActivity = null;
    }
}
