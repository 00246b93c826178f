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
 * "Wallpaper" option of PreviewAnalogClock's apply dialog. It expects a PreviewAnalogClock owner
 * and a Dialog arg, or the casts throw.
 */
public final class ClockPickListener implements View.OnClickListener {
   public final int type;
   public final AppCompatActivity owner;
   public final Object arg;

   @Override
   public final void onClick(View v) {
      switch(this.type) {
      default:
         PreviewAnalogClock this$01 = (PreviewAnalogClock)this.owner;
         Dialog $dialog = (Dialog)this.arg;
         int zero = PreviewAnalogClock.ZERO;
         Intrinsics.checkNotNullParameter(this$01, "this$0");
         Intrinsics.checkNotNullParameter($dialog, "$dialog");
         // Saves the chosen clock and opens the system live wallpaper picker
         SharedPreferences preferences = this$01.preferences;
         // Throws NullPointerException when preferences were never set, before anything is saved.
         Intrinsics.checkNotNull(preferences);
         preferences.edit().putInt("CLOCK_NUMBER", this$01.clockNumber).apply();
         $dialog.dismiss();
         WallpaperManager instance = WallpaperManager.getInstance(this$01);

         // A failure to clear the current wallpaper is only printed, and the picker still opens.
         try {
            instance.clear();
         } catch (Exception e) {
            e.printStackTrace();
         }

         String source = this$01.source;
         Intrinsics.checkNotNullParameter(source, "source");
         // Mode 0 is MODE_PRIVATE, and apply writes asynchronously.
         SharedPreferences.Editor editor = this$01.getSharedPreferences("db", 0).edit();
         editor.putString("emojiClock", source);
         editor.apply();
         Intent wallpaperIntent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
         // Naming the service makes the system picker open with this wallpaper preselected.
         wallpaperIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this$01, ClockWallpaperService.class));
         this$01.startActivity(wallpaperIntent);
      }

   }

   public ClockPickListener(AppCompatActivity owner, Object arg, int type) {
      this.type = type;
      this.owner = owner;
      this.arg = arg;
   }
}
