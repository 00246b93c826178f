/*
 * Runs UI steps posted from the clock and start screens, chosen by kind. Kind 0 sets a
 * PremiumClockActivity's seconds and minutes bars from the current time, and kind 1 shows a
 * ClocksViewAct's loaded interstitial. Kind 2 swaps FirstScreen's progress bar for its start
 * button, and kind 3 starts the next screen from FirstScreen. ClockDialogClickListener posts kind
 * 1 one second after it shows the loading overlay. Kinds outside 0 to 3 do nothing, since there is
 * no default branch.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.FirstScreen;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.PrivacyPolicyActivity;

import android.content.Intent;

import android.text.format.Time;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewUpdateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PremiumClockActivity activity = (PremiumClockActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The seconds bar gets 0 to 59, e.g. 42 at 10:15:42; the minutes bar below gets 15
                // from a second snapshot.
                Time secondsNow = new Time(Time.getCurrentTimezone());
                activity.time = secondsNow;
                secondsNow.setToNow();
                CircularProgressBar secondsBar = activity.secProgressBar;
                if (secondsBar != null) {
                    Time secondsTime = activity.time;
                    Intrinsics.checkNotNull(secondsTime);
                    secondsBar.setProgress(secondsTime.second);
                }
                Time minutesNow = new Time(Time.getCurrentTimezone());
                activity.time = minutesNow;
                minutesNow.setToNow();
                CircularProgressBar minutesBar = activity.minProgressBar;
                if (minutesBar != null) {
                    Time minutesTime = activity.time;
                    Intrinsics.checkNotNull(minutesTime);
                    minutesBar.setProgress(minutesTime.minute);
                }

                return;
            }
            case 1: {
                ClocksViewAct clocksAct = (ClocksViewAct) this.target;
                int defaultMode = ClocksViewAct.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clocksAct, "this$0");
                InterstitialAd interstitialAd = clocksAct.interstitialAd;
                // The ad may have been cleared during the one-second delay, by
                // FullScreenAdCallback or a failed load, in which case nothing is shown.
                if (interstitialAd != null) {
                    interstitialAd.show(clocksAct);
                }

                return;
            }
            case 2: {
                FirstScreen screen = (FirstScreen) this.target;
                int zero = FirstScreen.ZERO;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The progress bar is handled first, so an uninitialized progressBar throws before
                // btnStart is touched.
                View view = screen.progressBar;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                // 8 is GONE and 0 is VISIBLE.
                view.setVisibility(8);
                View startView = screen.btnStart;
                if (startView != null) {
                    startView.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnStart");
                    throw null;
                }
            }
            case 3: {
                // The start button's follow-up: a first run (privacy not yet accepted) goes to
                // PrivacyPolicyActivity, later runs to LandingActivity, after the splash
                // interstitial when one is loaded.
                FirstScreen screen = (FirstScreen) this.target;
                Intent next = new Intent(screen, screen.privacyAccepted ? LandingActivity.class : PrivacyPolicyActivity.class);
                InterstitialAd splashAd = screen.interstitialAd;
                // Premium users go straight to the next screen, as they do when no ad is loaded.
                if (splashAd != null && !screen.checkPremiumEnabled()) {
                    screen.layAdLoading.setVisibility(View.VISIBLE);
                    // The prepared intent goes to AdDismissStartActivity, which is set as the ad's
                    // full-screen callback before show(); this branch does not start the activity
                    // itself.
                    splashAd.setFullScreenContentCallback(new AdDismissStartActivity(screen, next));
                    splashAd.show(screen);
                } else {
                    screen.startActivity(next);
                }
                return;
            }
        }
    }
}
