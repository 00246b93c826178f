package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import app.listeners.AppInitCallback;
import app.AdLauncher;
import app.listeners.ClockUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import config.AdConfig;

import d5.AdRequest;
import d5.VersionInfo;

import f5.AppOpenAd;

import j5.w1_2;

import java.util.Date;

import ua.Intrinsics;

/**
 * Shows an app-open ad when the process returns to the foreground. It tracks the started activity
 * as the place to show it.
 */
public final class MyApplication extends p1.b_2 implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    public static final int DEFAULT_VALUE = 0;




    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this);
        w1_2.b();
        // SDK version as "major.minor.micro", 0.0.0 when it cannot be parsed
        String[] versionParts = TextUtils.split("21.3.0", "\\.");
        VersionInfo version;
        if (versionParts.length != 3) {
            version = new VersionInfo(0, 0, 0);
        } else {
            try {
                version = new VersionInfo(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]),
                        Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                version = new VersionInfo(0, 0, 0);
            }
        }
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + version);
        AdLauncher.initialize(this, new AppInitCallback());
        // appOpenAdManager is assigned only after this line. Any ON_START or activity start
        // handled before that throws an uninitialized-property exception.
        ProcessLifecycleOwner.u.r.addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Stays null until the first activity starts, so an early foreground event does nothing.
        Activity activity = currentActivity;
        if (activity != null) {
            AppOpenAdManager manager = appOpenAdManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }

            EmptyCallback callback =  new EmptyCallback();
            String currentActName = activity.getClass().getSimpleName();
            // FirstScreen and SuperAmoled never get the ad. The match is by simple class name, so
            // renaming those classes drops the exclusion.
            if(!Intrinsics.areEqual(currentActName, "FirstScreen") && !Intrinsics.areEqual(currentActName, "SuperAmoled")){
                if (manager.isShowingAd) {
                    Log.d("MyApplication", "The app open ad is already showing.");
                } else if (!manager.isAdAvailable()) {
                    // A missing or expired ad only starts a load here, so it can show on a later
                    // foreground, not this one.
                    Log.d("MyApplication", "The app open ad is not ready yet.");
                    manager.loadAd(activity);
                } else if (!ClockUtils.initialized) {
                    Log.d("MyApplication", "Will show ad.");
                    AppOpenAd ad = manager.ad;
                    Intrinsics.checkNotNull(ad);
                    // The callback and isShowingAd are set before c(activity), so re-entrant
                    // foreground events see the ad as already showing.
                    ad.b(new FullScreenAdCallback(manager, callback, activity));
                    manager.isShowingAd = true;
                    ad = manager.ad;
                    Intrinsics.checkNotNull(ad);
                    ad.c(activity);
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

        // While an ad is showing, starts are ignored, so the ad's own activity never replaces the
        // tracked one.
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

    public interface AdShownCallback {
        void onComplete();
    }

    public final class AppOpenAdManager {
        public AppOpenAd ad;
        public boolean isLoadingAd;
        public boolean isShowingAd;
        public long loadTime;


    public AppOpenAdManager() {
        }
        public final boolean isAdAvailable() {
            // Ads expire after 1000 * 3600 * 4 = 14,400,000 ms (4 hours). An older ad counts as
            // unavailable and gets reloaded.
            return ad != null && (new Date().getTime() - loadTime < ((long) 1000 * 3600L * (long) 4));
        }

        public final void loadAd(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if(AdConfig.adsEnabled && AdConfig.appOpenAdsEnabled) {
                // isLoadingAd blocks duplicate requests while one is in flight. AdLoadCallback
                // receives this manager.
                if (!isLoadingAd && !isAdAvailable()) {
                    isLoadingAd = true;
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = new AdRequest(builder);
                    AppOpenAd.a(
                            context, AdConfig.appOpenAdId, request,
                            new AdLoadCallback(this)
                    );
                }
            }
        }
    }
}
