/*
 * Routes clicks from three screens by action code. Action 0 opens AnimationFullView for the
 * PreviewAnalogClock's current clock. Action 1 reads the stored isFirstTime flag into FirstScreen
 * and schedules ViewUpdateRunnable mode 3. Any other value sets isFirstTime true through
 * PrivacyPolicyActivity's prefsHelper, moves to LandingActivity and finishes. The target is typed
 * KeyEvent.Callback, which every Activity implements, and is cast per branch, so a wrong pairing
 * of action and target throws ClassCastException.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimationFullView;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.FirstScreen;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.PrivacyPolicyActivity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;

import ads.ViewUpdateRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import purchase.RewardUnlocker;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    /**
     * Arguments come as (target, action), the reverse of ActionClickListener.
     */
    public NavigationClickListener2(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PreviewAnalogClock previewAnalogClock = (PreviewAnalogClock) this.target;
                int previewZero = PreviewAnalogClock.ZERO;
                Intrinsics.checkNotNullParameter(previewAnalogClock, "this$0");
                Intent fullViewIntent = new Intent(previewAnalogClock, AnimationFullView.class);
                // clockNumber is read at click time, so the clock previewed now is passed, not the
                // one shown when the listener was created.
                fullViewIntent.putExtra("clockNum", previewAnalogClock.clockNumber);
                previewAnalogClock.startActivity(fullViewIntent);
                return;
            case 1:
                FirstScreen firstScreen = (FirstScreen) this.target;
                int firstScreenZero = FirstScreen.ZERO;
                Intrinsics.checkNotNullParameter(firstScreen, "this$0");
                // isFirstTime defaults to false when never stored. The follow-up runs 100 ms
                // later on the main thread, after this flag is set.
                firstScreen.privacyAccepted = PreferenceManager.getDefaultSharedPreferences(firstScreen.getApplicationContext()).getBoolean("isFirstTime", false);
                new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateRunnable(3, firstScreen), 100);
                return;
            default:
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) this.target;
                int privacyDefault = PrivacyPolicyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // prefsHelper is a late-initialized property; if it was never set, the Kotlin
                // helper throws UninitializedPropertyAccessException and nothing is stored or
                // opened.
                RewardUnlocker rewardUnlocker = activity.prefsHelper;
                if (rewardUnlocker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                    throw null;
                }
                // Stored before navigation, so the flag is written even if the ad or the activity
                // start fails afterwards.
                rewardUnlocker.putBoolean("isFirstTime", true);
                Intent intent;
                // Every branch opens LandingActivity single-top. Only a non-ad-free user with a
                // loaded interstitialAd also gets interstitialAd.show(activity), called after the start.
                if (!activity.checkPremiumEnabled()) {
                    if (activity.interstitialAd != null) {
                        intent = new Intent(activity, LandingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);
                        InterstitialAd interstitialAd = activity.interstitialAd;
                        // interstitialAd is a field, so it is read again before use.
                        if (interstitialAd != null) {
                            interstitialAd.show(activity);
                        }
                    } else {
                        intent = new Intent(activity, LandingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);
                    }
                } else {
                    intent = new Intent(activity, LandingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                }
                // finish() runs after every branch, removing the privacy screen so Back from
                // LandingActivity does not return to it.
                activity.finish();
                return;
        }
    }
}
