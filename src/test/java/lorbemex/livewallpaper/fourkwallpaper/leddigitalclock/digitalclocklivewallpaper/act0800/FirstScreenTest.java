/*
 * Walks through the app's first start. FirstScreen shows its start button after a delay. It then
 * opens PrivacyPolicyActivity while the default preference "isFirstTime" is unset, or
 * LandingActivity once it is true. Accepting the policy sets that flag, opens LandingActivity and
 * finishes, and a splash ad that fails to show still leads on.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {
    /**
     * Moves the main looper's clock forward, running every task due within that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The start button is hidden at first and must be visible within 6 s of looper time; the extra
     * second after the click lets posted navigation run.
     */
    private static Intent startFromFirstScreen() {
        FirstScreen screen = Robolectric.buildActivity(FirstScreen.class).setup().get();
        assertEquals(View.GONE, screen.btnStart.getVisibility());
        idle(6);
        assertEquals(View.VISIBLE, screen.btnStart.getVisibility());
        screen.btnStart.performClick();
        idle(1);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void firstRunAcceptsPrivacyThenOpensLanding() {
        Intent next = startFromFirstScreen();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        privacy.findViewById(R.id.btnAccept).performClick();
        // Acceptance stores true under "isFirstTime", the value the later-run test presets.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(privacy).getBoolean("isFirstTime", false));
        assertEquals(LandingActivity.class.getName(),
                shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void laterRunOpensLanding() {
        // Robolectric gives each test fresh preferences, so only this test starts with the flag
        // set.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("isFirstTime", true).apply();
        assertEquals(LandingActivity.class.getName(), startFromFirstScreen().getComponent().getClassName());
    }

    @Test
    public void splashAdThatFailsToShowStillOpensNextScreen() {
        FirstScreen screen = Robolectric.buildActivity(FirstScreen.class).setup().get();
        idle(6);
        // This ad is put in after the 6 s wait and before the click, so the click uses it. Its
        // show() reports failure at once through the callback, so the screen must set the callback
        // before calling show, or the callback would be null.
        screen.interstitialAd = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Ad not shown.", "test"));
            }
        };
        screen.btnStart.performClick();
        idle(1);
        // After the failed show the loading overlay is hidden again and, with "isFirstTime" unset,
        // the privacy screen still opens.
        assertEquals(View.GONE, screen.layAdLoading.getVisibility());
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
