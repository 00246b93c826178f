package base

import androidx.appcompat.app.AppCompatActivity

/** Base of every screen, through ads.PremiumClockActivity: an AppCompatActivity. */
open class ClockHolderRef : AppCompatActivity()
