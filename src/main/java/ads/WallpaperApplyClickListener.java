/*
 * Applies the chosen clock as the live wallpaper when the dialog's button is tapped. It saves the
 * clock number, dismisses the dialog, clears the current wallpaper and stores the activity's
 * source string. It then opens the system live-wallpaper chooser preset to ClockWallpaperService.
 * Preferences are written with apply(), which updates them in memory at once, so both values are
 * readable before the chooser opens even if the disk write finishes later.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.wallpaperserice.ClockWallpaperService;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperApplyClickListener implements View.OnClickListener {
    public final ClocksViewAct activity;
    public final Dialog dialog;

    public WallpaperApplyClickListener(ClocksViewAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClocksViewAct activity = this.activity;
        Dialog dialog = this.dialog;
        int defaultMode = ClocksViewAct.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        SharedPreferences sharedPreferences = activity.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // The clock number goes to activity.preferences, while the theme goes to the separate "db" store
        // below.
        sharedPreferences.edit().putInt("CLOCK_NUMBER", activity.clockNumber).apply();
        dialog.dismiss();
        // Uses the activity as context to get the system WallpaperManager.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        try {
            // A failed clear is printed and ignored, so the chooser still opens.
            wallpaperManager.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String source = activity.source;
        // source must not be null; a null value fails here before anything is stored.
        Intrinsics.checkNotNullParameter(source, "source");
        SharedPreferences dbPreferences = activity.getSharedPreferences("db", 0);
        SharedPreferences.Editor editor = dbPreferences.edit();
        editor.putString("emojiClock", source);
        editor.apply();
        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        // The extra names ClockWallpaperService in this package, so the chooser opens on that
        // service rather than on a list of live wallpapers.
        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(activity, ClockWallpaperService.class));
        activity.startActivity(intent);
    }
}
