/*
 * Runnable that handles six separate jobs chosen by mode and casts target to the type each mode
 * expects; a mode outside 0–5 does nothing. Mode 0 starts ClockService from LandingActivity. Mode
 * 1 shows the PreviewAnalogClock's pending interstitial if one is held. Mode 2 refreshes
 * PremiumClockActivity's time and minute progress. Mode 3 draws one wallpaper frame and
 * reschedules itself while the engine is visible. Modes 4 and 5 forward to invalidateOptionsMenu
 * and s1_2.a. A mode paired with the wrong target type throws ClassCastException when run.
 */
package app.listeners;

import ads.PremiumClockActivity;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.ClockService;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.wallpaperserice.ClockWallpaperService;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Build;
import android.text.format.Time;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.s1_2;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public TaskRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LandingActivity landingActivity = (LandingActivity) this.target;
                View btnPro = LandingActivity.btnPro;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                Intent serviceIntent = new Intent(landingActivity, ClockService.class);
                // API 26–30 goes through ContextCompat.startForegroundService. API 31 and later, and anything below 26, call
                // startService directly.
                if (Build.VERSION.SDK_INT >= 31 || Build.VERSION.SDK_INT < 26) {
                    landingActivity.startService(serviceIntent);
                } else {
                    ContextCompat.startForegroundService(landingActivity.getApplicationContext(), serviceIntent);
                }
                return;
            case 1:
                PreviewAnalogClock previewAnalogClock = (PreviewAnalogClock) this.target;
                int r0 = PreviewAnalogClock.ZERO;
                Intrinsics.checkNotNullParameter(previewAnalogClock, "this$0");
                InterstitialAd interstitialAd = previewAnalogClock.interstitialAd;
                if (interstitialAd != null) {
                    // After this ad is dismissed or fails to show, InterstitialAdCallback clears
                    // the field, so running this mode again shows nothing until a new ad loads.
                    interstitialAd.show(previewAnalogClock);
                    return;
                }
                return;
            case 2:
                PremiumClockActivity activity = (PremiumClockActivity) this.target;
                int _cnt = PremiumClockActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each run creates a fresh Time in the current zone and setToNow fills it in.
                // Progress is set to the minute, 0–59: at 12:45 it becomes 45.
                activity.time = new Time(Time.getCurrentTimezone());
                activity.time.setToNow();
                CircularProgressBar progressBar = activity.minProgressBar;
                // When minProgressBar is null, the time field is still updated but no progress is
                // set.
                if (progressBar != null) {
                    Time time = activity.time;
                    Intrinsics.checkNotNull(time);
                    progressBar.setProgress(time.minute);
                    return;
                }
                return;
            case 3:
                ClockWallpaperService.ClockEngine engine = (ClockWallpaperService.ClockEngine) this.target;
                int i10 = ClockWallpaperService.ClockEngine.ZERO;
                Intrinsics.checkNotNullParameter(engine, "this$0");
                SurfaceHolder holder = engine.getSurfaceHolder();
                Canvas canvas = null;
                try {
                    // lockCanvas can return null when the surface is not ready; then no frame is
                    // drawn, but the rescheduling below still runs.
                    canvas = holder.lockCanvas();
                    if (canvas != null) {
                        engine.drawFrame(canvas);
                    }
                } catch (Throwable th) {
                    // Unlocking on the failure path as well as the normal path keeps the canvas
                    // from staying locked; the validity check skips posting to a surface that has
                    // gone away.
                    if (canvas != null && holder.getSurface().isValid()) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                    throw th;
                }
                if (canvas != null && holder.getSurface().isValid()) {
                    holder.unlockCanvasAndPost(canvas);
                }
                // Removing any queued drawTask before posting leaves at most one pending frame on
                // this handler, even if run was also triggered from elsewhere.
                engine.handler.removeCallbacks(engine.drawTask);
                if (engine.visible) {
                    // The delay is 2 ms, so while visible the frames are redrawn almost
                    // continuously. Once visible is false the loop stops until drawTask is posted
                    // again.
                    engine.handler.postDelayed(engine.drawTask, 2);
                    return;
                }
                return;
            case 4:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 5:
                ((s1_2) this.target).a();
                return;
        }
    }
}
