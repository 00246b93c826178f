/*
 * Checks the app-open ad flow that MyApplication runs when the app returns to the foreground. With
 * an ordinary activity in front, the first call loads an ad, and the second shows that ad and then
 * loads a replacement. With FirstScreen in front, no ad is loaded. Both tests read the manager's
 * ad field only after idling the main looper, because loading and showing finish there.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.FirstScreen;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void returnToForegroundLoadsThenShowsAppOpenAd() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // An activity must be in front before onMoveToForeground; here it is
        // PrivacyPolicyActivity, and in the other test it is FirstScreen, which is why only this
        // test ends up holding an ad.
        Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        app.onMoveToForeground();
        shadowOf(Looper.getMainLooper()).idle();
        // After the first move and idle, the loaded ad is held but not yet shown.
        AppOpenAd first = app.appOpenAdManager.ad;
        assertNotNull(first);

        app.onMoveToForeground();
        shadowOf(Looper.getMainLooper()).idle();
        // shown and dismissed, then the next one is loaded
        assertNotSame(first, app.appOpenAdManager.ad);
        assertNotNull(app.appOpenAdManager.ad);
    }

    @Test
    public void splashGetsNoAppOpenAd() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(FirstScreen.class).setup();
        app.onMoveToForeground();
        shadowOf(Looper.getMainLooper()).idle();
        // With FirstScreen in front the same call leaves ad null, so nothing was loaded.
        assertNull(app.appOpenAdManager.ad);
    }
}
