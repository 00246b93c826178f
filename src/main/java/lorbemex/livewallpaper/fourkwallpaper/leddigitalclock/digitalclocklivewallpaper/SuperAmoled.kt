package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import ads.PremiumClockActivity
import app.listeners.ClockUtils
import com.arbelkilani.clock.Clock
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct

/**
 * The full-screen Always On Display clock. It shows the clock of the "clockNum" extra (a preview),
 * or without it (the screen-off start from ClockService) the applied CLOCK_NUMBER.
 */
class SuperAmoled : PremiumClockActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_amoled)
        val clockNum = intent.getIntExtra(
            "clockNum",
            getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("CLOCK_NUMBER", 1)
        )
        showClock(this, findViewById(R.id.amoledLayout), clockNum)
    }

    companion object {
        /**
         * Adds clock [clockNumber] to [frame]: its preview layout from ClocksViewAct, made live as
         * there, or for a number with no layout (the analog dials) the Clock view styled for it.
         */
        @JvmStatic
        fun showClock(activity: PremiumClockActivity, frame: FrameLayout, clockNumber: Int): View {
            val clockLayout = ClocksViewAct.inflateClock(activity.layoutInflater, clockNumber)
            if (clockLayout == null) {
                val clock = Clock(activity)
                ClockUtils.getConfigAll(clock, activity, clockNumber)
                frame.addView(clock)
                return clock
            }
            frame.addView(clockLayout)
            if (clockNumber in 161..173) {
                activity.applyClockMode(clockNumber)
            }
            activity.applyClockTheme(clockNumber)
            return clockLayout
        }
    }
}
