package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * "Turn On" button of the Always On Display prompt. It closes the dialog and sets mainService to
 * true.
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
        ua.e_2.f(calendarEvents, "this$0");
        dialogInterface.cancel();
        SharedPreferences preferences = calendarEvents.preferences;
        ua.e_2.c(preferences);
        // After this, the next click in ActionClickListener action 0 shows the "Clock is Applied"
        // toast instead of this prompt.
        preferences.edit().putBoolean("mainService", true).apply();
    }
}
