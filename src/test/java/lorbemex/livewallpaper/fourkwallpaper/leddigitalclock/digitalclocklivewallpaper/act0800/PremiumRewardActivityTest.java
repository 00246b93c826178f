/*
 * Checks the reward flow. Watching for a pack marks its reward flag unlocked through
 * RewardUnlocker and schedules one alarm per pack. Delivering each alarm to TrialReceiver locks
 * the pack again.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.fastBroadcast.TrialReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import purchase.RewardUnlocker;

@RunWith(RobolectricTestRunner.class)
public class PremiumRewardActivityTest {
    /**
     * Opens the reward screen for one "PACK_KEY" and idles the main looper so posted start-up work
     * has run.
     */
    private static PremiumRewardActivity open(String packKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumRewardActivity.class);
        PremiumRewardActivity screen = Robolectric.buildActivity(PremiumRewardActivity.class,
                intent.putExtra("PACK_KEY", packKey)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void watchUnlocksEachPackUntilItsAlarmFires() {
        Context app = RuntimeEnvironment.getApplication();
        RewardUnlocker prefs = new RewardUnlocker(app);
        PremiumRewardActivity first = open("animationpack_1");
        // Called directly with a null view; the screen is expected to finish right after.
        first.watchVideo(null);
        assertTrue(first.isFinishing());
        open("animationpack_2").watchVideo(null);
        // Pack keys "animationpack_1" and "animationpack_2" unlock "AnimatedREWARD_1" and
        // "AnimatedREWARD_2".
        assertTrue(prefs.isUnlocked("AnimatedREWARD_1") && prefs.isUnlocked("AnimatedREWARD_2"));

        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Two unlocked packs give exactly two scheduled alarms.
        assertEquals(2, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // Each alarm's PendingIntent intent is handed straight to a new TrialReceiver, as a
            // firing alarm would deliver it, so no time has to pass.
            new TrialReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        }
        assertFalse(prefs.isUnlocked("AnimatedREWARD_1") || prefs.isUnlocked("AnimatedREWARD_2"));
    }
}
