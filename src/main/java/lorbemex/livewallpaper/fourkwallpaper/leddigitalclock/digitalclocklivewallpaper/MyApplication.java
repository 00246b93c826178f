/*
 * Manages one app-open ad for the whole process: it initializes the Mobile Ads SDK, tracks which
 * activity last started, and shows a cached ad when the process comes to the foreground. onCreate
 * registers this object both for activity lifecycle callbacks and as an observer of the process
 * lifecycle, then creates the AppOpenAdManager. That manager holds the ad, its load time and the
 * loading and showing flags. onActivityStarted records the current activity, onMoveToForeground
 * either loads or shows through the manager, and the nested callbacks update the manager's state
 * when a load ends or a shown ad closes. After each dismissal or failed show, the next ad is
 * requested at once.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import app.listeners.AppInitCallback;
import app.listeners.ClockUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import config.AdConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Activity the ad is shown over and loaded with; it is only updated while no ad is showing.
     */
    public Activity currentActivity;
    /**
     * Created at the end of onCreate; the methods below throw if they read it before then.
     */
    public AppOpenAdManager appOpenAdManager;
    public static final int DEFAULT_VALUE = 0;




    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this);
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        MobileAds.initialize(this, new AppInitCallback());
        // Process-level ON_START events reach onMoveToForeground through its annotation.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Does nothing until an activity has started, and never acts when that activity's simple class
     * name is FirstScreen or SuperAmoled. Otherwise the first matching case applies: an ad already
     * showing is left alone, a missing or expired ad starts a load for a later foreground event,
     * and a ready ad is shown only while ClockUtils.enabled is false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = currentActivity;
        if (activity != null) {
            AppOpenAdManager manager = appOpenAdManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }

            EmptyCallback callback =  new EmptyCallback();
            String currentActName = activity.getClass().getSimpleName();
            if(!Intrinsics.areEqual(currentActName, "FirstScreen") && !Intrinsics.areEqual(currentActName, "SuperAmoled")){
                if (manager.isShowingAd) {
                    Log.d("MyApplication", "The app open ad is already showing.");
                } else if (!manager.isAdAvailable()) {
                    Log.d("MyApplication", "The app open ad is not ready yet.");
                    manager.loadAd(activity);
                } else if (!ClockUtils.enabled) {
                    Log.d("MyApplication", "Will show ad.");
                    AppOpenAd ad = manager.ad;
                    Intrinsics.checkNotNull(ad);
                    // The callback and isShowingAd are set before show(activity), so re-entrant
                    // foreground events see the ad as already showing.
                    ad.setFullScreenContentCallback(new FullScreenAdCallback(manager, callback, activity));
                    manager.isShowingAd = true;
                    ad = manager.ad;
                    Intrinsics.checkNotNull(ad);
                    ad.show(activity);
                }
        }}

    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager manager = appOpenAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }

        // Activities that start while an ad is showing are not recorded, so currentActivity stays
        // on the activity the ad was shown over.
        if (!manager.isShowingAd) {
            currentActivity = activity;
        }

    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Told once a shown ad has closed or failed to show.
     */
    public interface AdShownCallback {
        void onComplete();
    }

    /** Nothing to do once the app-open ad is gone. */
    static final class EmptyCallback implements AdShownCallback {
        @Override
        public void onComplete() {
        }
    }

    /** Clears the shown app-open ad, then tells [callback] and loads the next one. */
    static final class FullScreenAdCallback extends FullScreenContentCallback {
        private final AppOpenAdManager manager;
        private final AdShownCallback callback;
        private final Activity activity;

        FullScreenAdCallback(AppOpenAdManager manager, AdShownCallback callback, Activity activity) {
            this.manager = manager;
            this.callback = callback;
            this.activity = activity;
        }

        /**
         * Dismissal and failure to show share one path, passing a null error.
         */
        @Override
        public void onAdDismissedFullScreenContent() {
            onAdFailedToShowFullScreenContent(null);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Clearing ad makes isAdAvailable false, so the loadAd call below is not skipped;
            // resetting isShowingAd lets the next foreground event act again.
            manager.ad = null;
            manager.isShowingAd = false;
            callback.onComplete();
            manager.loadAd(activity);
        }
    }

    /** Keeps the loaded app-open ad and its load time in [manager]. */
    static final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        private final AppOpenAdManager manager;

        AdLoadCallback(AppOpenAdManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            // loadTime holds epoch milliseconds, and isAdAvailable measures the ad's age from it.
            manager.ad = ad;
            manager.isLoadingAd = false;
            manager.loadTime = new Date().getTime();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Only the loading flag is reset, so a later foreground event or dismissal can retry
            // the load.
            manager.isLoadingAd = false;
        }
    }

    /**
     * State shared by the foreground handler and the load and show callbacks, all of which read
     * and write these public fields directly.
     */
    public final class AppOpenAdManager {
        public AppOpenAd ad;
        public boolean isLoadingAd;
        public boolean isShowingAd;
        public long loadTime;


    public AppOpenAdManager() {
        }
        /**
         * An ad counts only if one is loaded and it is younger than 1000 * 3600 * 4 = 14,400,000
         * ms; an ad loaded 14,399,999 ms ago passes, and one loaded exactly 14,400,000 ms ago does
         * not.
         */
        public final boolean isAdAvailable() {
            return ad != null && (new Date().getTime() - loadTime < ((long) 1000 * 3600L * (long) 4));
        }

        public final void loadAd(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Requests an ad only when both ad switches are on, no load is in flight and no fresh
            // ad is cached; isLoadingAd is set before the asynchronous load, so repeated calls
            // cannot start a second request.
            if(AdConfig.adsEnabled && AdConfig.appOpenMainControl) {
                if (!isLoadingAd && !isAdAvailable()) {
                    isLoadingAd = true;
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = builder.build();
                    AppOpenAd.load(
                            context, AdConfig.appOpenAdId, request,
                            new AdLoadCallback(this)
                    );
                }
            }
        }
    }
}
