/*
 * Drives the analog clock preview's apply button and the dialog it opens. open() builds the
 * activity from an intent carrying clockNumber 3 and from "clockArts", then presses apply, so each
 * test starts at that dialog. Choosing the lock-screen option saves clock 3 and, once an alert is
 * confirmed, starts ClockService. Choosing the wallpaper option saves the "from" value and opens
 * the live-wallpaper change screen.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PreviewAnalogClockTest {
    private static PreviewAnalogClock open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewAnalogClock.class)
                .putExtra("clockNumber", 3).putExtra("from", "clockArts");
        PreviewAnalogClock act = Robolectric.buildActivity(PreviewAnalogClock.class, intent).setup().get();
        act.findViewById(R.id.applyClock).performClick();
        return act;
    }

    @Test
    public void lockScreenApplySavesAndStartsClockService() {
        // The overlay and phone-state permissions are granted first; with them in place, the
        // lock-screen path is expected to save and then show a confirmation alert.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PreviewAnalogClock act = open();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_lock).performClick();
        // The stored number must be 3, not the default 0, and it is already written before the
        // alert's positive button is pressed.
        assertEquals(3, act.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("CLOCK_NUMBER", 0));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two seconds of fake time let any delayed start run before the started-service queue is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ClockService.class.getName(), shadowOf(act).getNextStartedService().getComponent().getClassName());
    }

    @Test
    @Config(shadows = PlainWallpaperManager.class)
    public void wallpaperApplyOpensLiveWallpaperChooser() {
        PreviewAnalogClock act = open();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wallpaper).performClick();
        // The "from" extra ends up as emojiClock in the "db" preferences; a null default makes a
        // missing write fail the check.
        assertEquals("clockArts", act.getSharedPreferences("db", Context.MODE_PRIVATE).getString("emojiClock", null));
        // This action is the platform's intent for changing the live wallpaper.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(act).getNextStartedActivity().getAction());
    }
}
