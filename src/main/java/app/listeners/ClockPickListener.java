/*
 * Handles the wallpaper choice from a clock preview. It saves the clock number, dismisses the
 * dialog and clears the current wallpaper. It then stores the clock's source and asks the system
 * live wallpaper chooser to preselect ClockWallpaperService. The switch has only a default branch,
 * so every type value runs this same code.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.wallpaperserice.ClockWallpaperService;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * "Wallpaper" option of PreviewAnalogClock's apply dialog. It expects a PreviewAnalogClock activity
 * and a Dialog dialog, or the casts throw.
 */
public final class ClockPickListener implements View.OnClickListener {
   public final int type;
   public final AppCompatActivity activity;
   public final Object dialog;

   @Override
   public final void onClick(View v) {
      switch(this.type) {
      default:
         PreviewAnalogClock previewAnalogClock = (PreviewAnalogClock)this.activity;
         Dialog dialog = (Dialog)this.dialog;
         int zero = PreviewAnalogClock.ZERO;
         Intrinsics.checkNotNullParameter(previewAnalogClock, "this$0");
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         // Saves the chosen clock and opens the system live wallpaper picker
         SharedPreferences preferences = previewAnalogClock.preferences;
         // Throws if the activity's preferences field is still null, before anything is saved or
         // dismissed.
         Intrinsics.checkNotNull(preferences);
         // apply writes asynchronously: the value is visible in memory at once but may reach disk
         // after the picker has opened.
         preferences.edit().putInt("CLOCK_NUMBER", previewAnalogClock.clockNumber).apply();
         dialog.dismiss();
         WallpaperManager wallpaperManager = WallpaperManager.getInstance(previewAnalogClock);

         try {
            // Any exception from clearing is only logged, so the picker still opens.
            wallpaperManager.clear();
         } catch (Exception e) {
            e.printStackTrace();
         }

         String source = previewAnalogClock.source;
         Intrinsics.checkNotNullParameter(source, "source");
         // A second preferences file, "db", opened in private mode (0) and separate from the
         // preferences above.
         SharedPreferences.Editor editor = previewAnalogClock.getSharedPreferences("db", 0).edit();
         editor.putString("emojiClock", source);
         editor.apply();
         Intent wallpaperIntent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
         // The extra names the component for the chooser to preselect; the user still confirms the
         // change in the system interface.
         wallpaperIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(previewAnalogClock, ClockWallpaperService.class));
         previewAnalogClock.startActivity(wallpaperIntent);
      }

   }

   public ClockPickListener(AppCompatActivity activity, Object dialog, int type) {
      this.type = type;
      this.activity = activity;
      this.dialog = dialog;
   }
}
