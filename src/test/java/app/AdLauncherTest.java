package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import config.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {
    @Before
    public void noAdLoadedAhead() {
        AdLauncher.preloaded = null;
    }

    @After
    public void restore() {
        MobileAds.setLoadsFailForTest(false);
        AdConfig.adsEnabled = true;
    }

    @Test
    public void failedAdStillOpensTheScreen() {
        MobileAds.setLoadsFailForTest(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View loading = new View(activity);
        Intent next = new Intent("next");
        AdLauncher.launch(activity, next, loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adsOffOpensTheScreenAtOnce() {
        AdConfig.adsEnabled = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent next = new Intent("next");
        AdLauncher.launch(activity, next, null);
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
    }
}
