/*
 * Checks which clock SuperAmoled puts on screen: the number passed in its "clockNum" extra, or,
 * when the intent has none, the number saved under "CLOCK_NUMBER" in the "Settings" preferences.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.arbelkilani.clock.Clock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuperAmoledTest {
    @Test
    public void showsTheGivenClockElseTheSavedOne() {
        Context app = RuntimeEnvironment.getApplication();
        SuperAmoled given = Robolectric.buildActivity(SuperAmoled.class,
                new Intent(app, SuperAmoled.class).putExtra("clockNum", 161)).setup().get();
        // Style 161's layout is told apart by its SecProgressBar view.
        assertNotNull(given.findViewById(R.id.SecProgressBar));

        // This is saved before the second screen is built, and that screen's intent carries no
        // "clockNum", so the number can only come from here.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("CLOCK_NUMBER", 5).apply();
        SuperAmoled saved = Robolectric.buildActivity(SuperAmoled.class,
                new Intent(app, SuperAmoled.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
        // Saved clock 5 is expected to give a Clock view as the first child of amoledLayout.
        assertTrue(((FrameLayout) saved.findViewById(R.id.amoledLayout)).getChildAt(0) instanceof Clock);
    }
}
