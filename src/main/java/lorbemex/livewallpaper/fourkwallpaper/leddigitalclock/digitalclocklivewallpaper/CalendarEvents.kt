package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import ads.PremiumClockActivity
import app.listeners.ActionClickListener
import app.listeners.ClockActionClickListener
import app.listeners.ClockUtils
import app.listeners.MultiActionClickListener
import com.arbelkilani.clock.Clock

/**
 * The calendar Always On Display clock (number 80): cancel, preview, and apply, which saves it and
 * runs the permission chain up to starting ClockService.
 */
class CalendarEvents : PremiumClockActivity() {

    // "Settings" is where LandingActivity, ClockService and ClockFaceView read mainService and
    // CLOCK_NUMBER.
    @JvmField var preferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_events)
        preferences = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        ClockUtils.getConfigAll(findViewById<Clock>(R.id.calendarClock), this, 80)

        findViewById<View>(R.id.cancel_action).setOnClickListener(MultiActionClickListener(this, 0))
        findViewById<View>(R.id.preview).setOnClickListener(ClockActionClickListener(0, this))
        findViewById<View>(R.id.applyClock).setOnClickListener(ActionClickListener(0, this))
    }

    companion object {
        @JvmField val DEFAULT_VALUE = 0
    }
}
