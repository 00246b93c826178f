/*
 * Drives ClocksViewAct, which previews the clock style given in its "Digital" extra. The tests
 * check that each style inflates its own layout and that its timers end with the screen. They also
 * check where each button leads: cancel finishes, and preview and theme pass the style on as
 * "clockNum". The apply dialog's lock-screen and wallpaper choices save the style under
 * "CLOCK_NUMBER" and then start ClockService or the system live-wallpaper chooser.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.ClockService;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PlainWallpaperManager;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.SuperAmoled;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.wallpaperserice.ClockWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ClocksViewActTest {
    /**
     * The "from" value reaches the "db" preferences on a wallpaper apply, as the wallpaper test
     * checks. Idling the main looper after setup runs the tasks the screen posted while starting,
     * before any view is looked up.
     */
    private static ClocksViewAct open(int style) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClocksViewAct.class)
                .putExtra("Digital", style).putExtra("from", "digitalClock");
        ClocksViewAct act = Robolectric.buildActivity(ClocksViewAct.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    /**
     * Opens the apply dialog and returns it, taken as the latest dialog Robolectric saw shown.
     */
    private static Dialog applyDialog(ClocksViewAct act) {
        act.findViewById(R.id.applyClock).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheChosenClock() {
        // Each style range inflates its own layout, recognised here by a view that only that
        // layout has; style 101 is expected to place exactly one child in previewLayout.
        assertEquals(1, ((FrameLayout) open(101).findViewById(R.id.previewLayout)).getChildCount());
        assertNotNull(open(161).findViewById(R.id.SecProgressBar));
        assertNotNull(open(136).findViewById(R.id.clock));
        assertNotNull(open(200).findViewById(R.id.ChangeBG));
    }

    @Test
    public void clockTimersEndWhenTheScreenIsDestroyed() throws InterruptedException {
        // Threads alive before the screen exists are set aside, leaving only those it started;
        // java.util.Timer names its thread "Timer-" plus a serial number, which the filter keeps.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClocksViewAct.class).putExtra("Digital", 166);
        ActivityController<ClocksViewAct> screen = Robolectric.buildActivity(ClocksViewAct.class, intent).setup();
        Set<Thread> timers = new HashSet<>(Thread.getAllStackTraces().keySet());
        timers.removeAll(before);
        timers.removeIf(thread -> !thread.getName().startsWith("Timer-"));
        // style 166 runs a second and a minute timer task
        assertFalse(timers.isEmpty());
        // Runs the full teardown; each timer thread then gets up to 2 s to end, and one still
        // alive fails the test with its name as the message.
        screen.pause().stop().destroy();
        for (Thread timer : timers) {
            timer.join(2000);
            assertFalse(timer.getName(), timer.isAlive());
        }
    }

    @Test
    public void cancelFinishes() {
        ClocksViewAct act = open(101);
        act.findViewById(R.id.cancel_action).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void previewOpensSuperAmoledWithTheClock() {
        ClocksViewAct act = open(105);
        act.findViewById(R.id.preview).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(SuperAmoled.class.getName(), next.getComponent().getClassName());
        // The style moves from the "Digital" extra to "clockNum", the extra SuperAmoled reads.
        assertEquals(105, next.getIntExtra("clockNum", 0));
    }

    @Test
    public void themeOpensAnimationFullView() {
        ClocksViewAct act = open(105);
        act.findViewById(R.id.theme).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(AnimationFullView.class.getName(), next.getComponent().getClassName());
        assertEquals(105, next.getIntExtra("clockNum", 0));
    }

    @Test
    public void lockScreenApplySavesAndStartsClockService() {
        // The overlay and phone-state permissions are granted before the screen opens, so the
        // lock-screen path runs with both in place.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ClocksViewAct act = open(162);
        applyDialog(act).findViewById(R.id.tv_lock).performClick();
        // The number is already saved when the lock option is tapped, before the confirming alert
        // is answered.
        assertEquals(162, act.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("CLOCK_NUMBER", 0));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Advances the main looper by 2 s, so a service start posted with a delay of up to that
        // long has run before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ClockService.class.getName(), shadowOf(act).getNextStartedService().getComponent().getClassName());
    }

    @Test
    @Config(shadows = PlainWallpaperManager.class)
    public void wallpaperApplySavesAndOpensLiveWallpaperChooser() {
        ClocksViewAct act = open(201);
        applyDialog(act).findViewById(R.id.tv_wallpaper).performClick();
        assertEquals(201, act.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("CLOCK_NUMBER", 0));
        // "digitalClock" is the "from" extra given by open. It is stored under the same "db" key
        // that ClockWallpaperServiceTest sets before creating an engine.
        assertEquals("digitalClock", act.getSharedPreferences("db", Context.MODE_PRIVATE).getString("emojiClock", null));
        Intent next = shadowOf(act).getNextStartedActivity();
        // The standard live-wallpaper chooser action, with ClockWallpaperService named as the
        // component to preselect.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", next.getAction());
        assertEquals(new ComponentName(act, ClockWallpaperService.class),
                next.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }
}
