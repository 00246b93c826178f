/*
 * Exercises the landing screen through Robolectric: the always-on-display switch, the theme radio
 * buttons, a tile that opens a list behind an interstitial, the side drawer and its link buttons,
 * the back-press dialog and the native ad frame. Each test builds a fresh activity with start().
 * Every action is followed by idle() so that work posted or delayed on the paused main looper runs
 * before the assertions read preferences, views or the queue of started intents.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    /**
     * setup() takes the activity through create, start, resume and visible; the idle afterwards
     * lets work posted during startup finish before a test reads the screen.
     */
    private static LandingActivity start() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every main-looper task due within the next two seconds of fake time, delayed ones
     * included; the tests depend on this span covering the ad and drawer delays.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    // the drawer slides while it is drawn
    private static void settleDrawer(LandingActivity activity) {
        idle();
        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the laid-out window; a window of width or height 0 would make
        // createBitmap throw. The idle before this runs the click's posted work, and the idle
        // after lets the slide finish, so isDrawerOpen reads the final state.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    /**
     * Each call removes one intent from the activity's started queue and returns it, or null if
     * nothing was started, so calls must follow the order in which the intents were started.
     */
    private static Intent click(LandingActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aodSwitchSavesStateAndStartsThenStopsClockService() {
        LandingActivity activity = start();
        Application app = RuntimeEnvironment.getApplication();
        SwitchCompat aod = activity.findViewById(R.id.mainSwitch);

        // The test expects checking the switch to do three things right away, with no idle: write
        // mainService=true to the "Settings" preferences, start ClockService and set the status
        // label.
        aod.setChecked(true);
        assertTrue(app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getBoolean("mainService", false));
        assertEquals(ClockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(" is enabled", ((TextView) activity.findViewById(R.id.tvOnOff)).getText().toString());

        aod.setChecked(false);
        // A default of true here proves that false was actually written, not merely absent.
        assertFalse(app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getBoolean("mainService", true));
        assertEquals(ClockService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void themeRadioColoursBackgroundAndSavesTheme() {
        LandingActivity activity = start();
        ((RadioButton) activity.findViewById(R.id.red_theme_rb)).setChecked(true);
        // Picking the red theme should give bgLayout a plain colour background of whiteT; the cast
        // throws if the background is any other drawable type.
        assertEquals(ContextCompat.getColor(activity, R.color.whiteT),
                ((ColorDrawable) activity.findViewById(R.id.bgLayout).getBackground()).getColor());
        assertEquals(activity.getString(R.string.theme_red),
                PreferenceManager.getDefaultSharedPreferences(activity).getString("APP_THEME", ""));
    }

    @Test
    public void tileOpensItsListAfterTheInterstitial() {
        LandingActivity activity = start();
        activity.findViewById(R.id.liner_digitalClocks).performClick();
        // AdLauncher shows the loading layer while the interstitial loads
        assertEquals(View.VISIBLE, activity.layAdLoading.getVisibility());
        // After the idle the interstitial flow has run to its end: DigitalClocksAll has been
        // started and the loading layer is hidden again.
        idle();
        assertEquals(DigitalClocksAll.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, activity.layAdLoading.getVisibility());
    }

    @Test
    public void drawerOpensClosesAndItsButtonsFireTheirIntents() {
        LandingActivity activity = start();
        // The same button toggles the drawer at the start edge; settleDrawer is needed after each
        // press before isDrawerOpen reports the new state.
        activity.findViewById(R.id.btnDrawer).performClick();
        settleDrawer(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        activity.findViewById(R.id.btnDrawer).performClick();
        settleDrawer(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));

        Intent email = click(activity, R.id.btnEmailUs);
        // The email and share buttons start chooser intents, so the real intent sits under
        // EXTRA_INTENT; for email it carries ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) email.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, R.id.btnRateUs).getDataString());
        Intent share = click(activity, R.id.btnShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));
        // The privacy button opens a fixed page address, and the more-apps button opens a store
        // developer page.
        assertEquals("https://clockapps.example/page.html", click(activity, R.id.btn_privacy).getDataString());
        assertTrue(click(activity, R.id.btnMoreAppsNew).getDataString().startsWith("https://play.google.com/store/apps/dev"));
    }

    @Test
    public void backShowsRateDialogAndYesQuits() {
        LandingActivity activity = start();
        // Back goes through the dispatcher and is expected to show a dialog rather than finish;
        // tapping its yes view then finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdShowsForNonPremiumUser() {
        LandingActivity activity = start();
        FrameLayout adFrame = activity.findViewById(R.id.cons_layout);
        // After the startup idle the ad frame should hold exactly one child, a native ad view.
        assertEquals(1, adFrame.getChildCount());
        assertTrue(adFrame.getChildAt(0) instanceof NativeAdView);
    }
}
