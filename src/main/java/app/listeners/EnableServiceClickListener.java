/*
 * Handles the last step of the check chain in ActionClickListener, whose dialog only appears when
 * the needed permissions were already in place.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.ClockService;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * "Turn On" button of the Always On Display prompt. It closes the dialog, sets mainService to
 * true and starts ClockService.
 */
public final class EnableServiceClickListener implements DialogInterface.OnClickListener {
    public final CalendarEvents calendarEvents;

    public EnableServiceClickListener(CalendarEvents calendarEvents) {
        this.calendarEvents = calendarEvents;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CalendarEvents calendarEvents = this.calendarEvents;
        int defaultValue = CalendarEvents.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(calendarEvents, "this$0");
        dialogInterface.cancel();
        SharedPreferences preferences = calendarEvents.preferences;
        Intrinsics.checkNotNull(preferences);
        // The flag is saved before the service starts, so a later click in ActionClickListener
        // sees mainService true and shows the "Clock is Applied" toast instead of this prompt.
        preferences.edit().putBoolean("mainService", true).apply();
        // ContextCompat calls startForegroundService on API 26 and up and plain startService below
        // that.
        ContextCompat.startForegroundService(calendarEvents, new Intent(calendarEvents, ClockService.class));
    }
}
