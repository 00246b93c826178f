/*
 * Supplies a live wallpaper whose engine renders a clock face over a solid background. Each engine
 * owns a main-looper Handler and one drawTask. The constructor posts drawTask once, visibility
 * changes post or cancel it, and surface destruction cancels it and clears the visible flag.
 * drawFrame sizes the clock bitmap from the view size and then hands the canvas to
 * ClockFaceView.draw.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.wallpaperserice;

import app.listeners.TaskRunnable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.text.format.Time;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import com.arbelkilani.clock.Clock;

import java.util.Date;

import app.clock.ClockFaceView;

import kotlin.jvm.internal.Intrinsics;

public final class ClockWallpaperService extends WallpaperService {

    /**
     * Each engine the system requests gets its own ClockEngine, with its own handler and clock
     * view.
     */
    public final Engine onCreateEngine() {
        return new ClockEngine();
    }

    public final class ClockEngine extends WallpaperService.Engine {
        public static final int ZERO = 0;
        public final int backgroundColor;
        public final TaskRunnable drawTask;
        public final Handler handler;
        public ClockFaceView  clock;
        /**
         * Starts true and is kept in step by onVisibilityChanged and onSurfaceDestroyed.
         */
        public boolean visible;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            super.onSurfaceDestroyed(holder);
            this.visible = false;
            // Removing pending drawTask posts stops queued work from running after the surface is
            // gone.
            this.handler.removeCallbacks(this.drawTask);
        }

        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            // Becoming visible schedules drawTask at once, while hiding cancels any pending post.
            if (visible) {
                this.handler.post(this.drawTask);
            } else {
                this.handler.removeCallbacks(this.drawTask);
            }
        }

        public void onApplyWindowInsets(WindowInsets insets) {
            super.onApplyWindowInsets(insets);
        }

        public void drawFrame(Canvas canvas) {
            canvas.drawColor(this.backgroundColor);
            // The current second is read in the device's time zone and only logged under the tag
            // "now"; it does not feed the drawing.
            Time time = new Time(Time.getCurrentTimezone());
            int second = time.second;
            String string = String.valueOf(second);
            Log.e("now", string);
            ClockFaceView clockView = this.clock;
            Date currentDate = new Date();
            clockView.timeSet = true;
            // the clock bitmap takes 60% of the view size
            clockView.bitmapSize = (int) (clockView.viewSize * 0.6F);
            clockView.calendar.setTime(currentDate);
            // Example: a viewSize of 500 gives a bitmapSize of 300 and a halfBitmapSize of 150.
            // The source is rescaled to 300x300 without filtering, and scaledBitmap becomes null
            // when no source bitmap is set.
            int size = clockView.bitmapSize;
            if (size != -1) {
                Bitmap source = clockView.sourceBitmap;
                clockView.scaledBitmap = source != null ? Bitmap.createScaledBitmap(source, size, size, false) : null;
                clockView.halfBitmapSize = clockView.bitmapSize / 2;
            }
            // Drawing comes after the calendar and scaled bitmap are updated, so the face shows
            // the Date taken above.
            this.clock.draw(canvas);
        }

        public ClockEngine() {
            Looper mainLooper = Looper.getMainLooper();
            // Because the handler uses the main looper, drawTask runs on the main thread.
            this.handler = new Handler(mainLooper);
            this.drawTask = new TaskRunnable(3, this);
            Paint paint = new Paint();
            this.visible = true;
            Context appContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
            clock = new ClockFaceView(appContext);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5.0F);
            // opaque black
            this.backgroundColor = -16777216;
            Context context = getApplicationContext();
            Clock analogClock = new Clock(context);
            // Posting here starts drawTask as soon as the engine is built, before any visibility
            // callback arrives.
            this.handler.post(this.drawTask);
        }
    }
}
