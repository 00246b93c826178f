/*
 * Checks that the clock service, once created and started, runs in the foreground with a
 * notification titled "Always On Display", and that a screen-off broadcast then makes it open the
 * SuperAmoled activity as a new task. Robolectric keeps the main looper paused, so the broadcast
 * and anything it posts only run when the test idles the looper.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClockServiceTest {
    @Test
    public void runsInForegroundAndShowsAodWhenScreenGoesOff() {
        ClockService service = Robolectric.buildService(ClockService.class, new Intent())
                .create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Always On Display", notification.extras.getString(Notification.EXTRA_TITLE));

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Advancing 200 ms of fake time delivers the broadcast and runs anything it posts with a
        // delay up to that span; without it no started activity would be recorded yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SuperAmoled.class.getName(), started.getComponent().getClassName());
        // Masking keeps only the new-task bit, so other flags on the intent don't fail the check;
        // that flag is needed to start an activity from a non-activity context such as a service.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
