/*
 * Renders single frames from ClockWallpaperService's engine for saved clock choices. Each choice
 * is saved as a mode under "emojiClock" in "db" and a number under "CLOCK_NUMBER" in "Settings".
 * Frames must differ from black, differ between modes and change with the time, and LED styles
 * must start no timer threads.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.wallpaperserice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import app.clock.ClockFaceView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWallpaperServiceTest {
    // Saves the clock as the apply dialog does, then lets a new wallpaper engine draw one frame.
    private static Bitmap frame(String mode, int clockNumber) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both values are stored before the engine is created and
        // reads them.
        app.getSharedPreferences("db", 0).edit().putString("emojiClock", mode).commit();
        app.getSharedPreferences("Settings", 0).edit().putInt("CLOCK_NUMBER", clockNumber).commit();
        ClockWallpaperService.ClockEngine engine = (ClockWallpaperService.ClockEngine)
                Robolectric.setupService(ClockWallpaperService.class).onCreateEngine();
        ClockFaceView view = engine.clock;
        // The bitmap matches the clock view's own size.
        Bitmap frame = Bitmap.createBitmap((int) view.getViewWidth(), (int) view.getViewHeight(), Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(frame));
        // hidden again, so its frame loop stops before the next engine runs
        engine.onVisibilityChanged(false);
        return frame;
    }

    @Test
    public void drawsTheSavedClockAtTheCurrentTime() throws InterruptedException {
        Bitmap digital = frame("digitalClock", 101);
        Bitmap black = Bitmap.createBitmap(digital.getWidth(), digital.getHeight(), Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        assertFalse(digital.sameAs(black));
        Bitmap analog = frame("clockArts", 1);
        // The analog face from "clockArts" must differ from digital style 101.
        assertFalse(analog.sameAs(digital));
        assertFalse(frame("artsLedClock", 161).sameAs(black));
        assertFalse(frame("emojiClock", 200).sameAs(black));
        assertFalse(frame("AnimatedNFt", 136).sameAs(black));
        // More than a second of real time passes, so a face drawn from the current time must
        // change.
        Thread.sleep(1100);
        assertFalse(frame("clockArts", 1).sameAs(analog));
    }

    @Test
    public void ledFramesStartNoThreads() {
        // Uses the same thread snapshot as the preview timer check: only new threads named
        // "Timer-" count.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        frame("artsLedClock", 165);
        Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        started.removeIf(thread -> !thread.getName().startsWith("Timer-"));
        assertEquals(Collections.emptySet(), started);
    }
}
