/*
 * Positive button of the phone-state prompt in ActionClickListener. It closes the prompt and asks
 * the system for READ_PHONE_STATE for CalendarEvents.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPhoneStatePermissionListener implements DialogInterface.OnClickListener {
    public final CalendarEvents activity;

    public RequestPhoneStatePermissionListener(CalendarEvents calendarEvents) {
        this.activity = calendarEvents;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CalendarEvents calendarEvents = this.activity;
        int defaultValue = CalendarEvents.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(calendarEvents, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        // The answer is delivered to CalendarEvents' onRequestPermissionsResult with request code
        // 1.
        ActivityCompat.requestPermissions(calendarEvents, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
    }
}
