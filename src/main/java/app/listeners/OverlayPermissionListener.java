/*
 * Positive button of the overlay-permission prompt in ActionClickListener. It closes the prompt
 * and opens the system screen where the user can allow drawing over other apps.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionListener implements DialogInterface.OnClickListener {
    public final CalendarEvents activity;

    public OverlayPermissionListener(CalendarEvents calendarEvents) {
        this.activity = calendarEvents;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CalendarEvents calendarEvents = this.activity;
        int defaultValue = CalendarEvents.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(calendarEvents, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        // The package: URI opens this app's own entry, and request code 0 comes back to
        // CalendarEvents in onActivityResult.
        calendarEvents.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(AppSupport.newBuilder("package:").append(calendarEvents.getPackageName()).toString())), 0);
    }
}
