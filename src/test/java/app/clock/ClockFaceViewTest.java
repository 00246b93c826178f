package app.clock;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockFaceViewTest {
    // Saves the clock as the apply dialog does, then draws one wallpaper frame the way
    // ClockWallpaperService does: a new view on the application context, its fields set, draw().
    private static Bitmap frame(String mode, int clockNumber) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("db", 0).edit().putString("emojiClock", mode).commit();
        app.getSharedPreferences("Settings", 0).edit().putInt("CLOCK_NUMBER", clockNumber).commit();
        ClockFaceView clockView = new ClockFaceView(app);
        Bitmap frame = Bitmap.createBitmap((int) clockView.getViewWidth(), (int) clockView.getViewHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        clockView.timeSet = true;
        clockView.bitmapSize = (int) (clockView.viewSize * 0.6F);
        clockView.calendar.setTime(new Date());
        Bitmap source = clockView.sourceBitmap;
        clockView.scaledBitmap = source != null ? Bitmap.createScaledBitmap(source, clockView.bitmapSize, clockView.bitmapSize, false) : null;
        clockView.halfBitmapSize = clockView.bitmapSize / 2;
        clockView.draw(canvas);
        return frame;
    }

    @Test
    public void drawsTheSavedClock() {
        Bitmap digital = frame("digitalClock", 101);
        Bitmap black = Bitmap.createBitmap(digital.getWidth(), digital.getHeight(), Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        assertFalse(digital.sameAs(black));
        assertFalse(frame("clockArts", 1).sameAs(digital));
        assertFalse(frame("emojiClock", 200).sameAs(black));
        assertFalse(frame("AnimatedNFt", 136).sameAs(black));
    }
}
