package app.clock

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.extraUtils.CustomClock
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import at.grabner.circleprogress.CircleProgressView
import com.airbnb.lottie.LottieAnimationView
import com.arbelkilani.clock.Clock
import java.util.Calendar
import support.AsyncResult
import support.ClockBackground
import support.ClockTheme

/**
 * Only a Context constructor exists, so this view cannot be inflated from an XML layout and must
 * be created in code. That is why the ViewConstructor lint check is suppressed.
 */
@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
class ClockFaceView(context: Context) : View(context) {

    var counter = 0
    var style = 0
    var isRunning = false
    var outerColor = 0
    var innerColor = 0
    var progressView: CircleProgressView? = null
    var clockCircle: Bitmap? = null
    var dialRes = 0
    var hourRes = 0
    var minuteRes = 0
    var secondRes = 0
    var dialPadding = 0f
    var drawableDx = 0f
    var drawableDy = 0f
    var textSize2 = 0f
    var hourSize = 0f
    var minuteSize = 0f
    var secondSize = 0f
    var labelSize = 0f
    var radius = 0
    var clockCircle2: Bitmap? = null
    var childView: View? = null
    var layoutInflater: LayoutInflater? = null
    var bitwidth = 0
    var animationView: LottieAnimationView? = null
    var bitHeight = 0
    var progressStrokeWidth = 10
    var progressMax = 100
    /**
     * The design size defaults to 600 x 900, a 2:3 portrait aspect ratio.
     */
    var designWidth = 600
    var designHeight = 900
    /**
     * Starts equal to progressMax, so progress begins full (100 of 100) until it is changed.
     */
    var progressValue = 100
    val calendar: Calendar
    val paint: Paint
    val typeface: Typeface
    val boldTypeface: Typeface
    var displayMetrics: DisplayMetrics? = null
    var progress = 0
    val dayLabels: Array<String>
    val amPm: String
    var backgroundBitmap: Bitmap? = null
    val dialBounds: RectF
    val innerBounds: RectF
    var dialRadius = 0
    var textSize = 0f
    var selectedTypeface: Typeface? = null
    @SuppressLint("SimpleDateFormat")
    var timeText: String? = null
    var circleProgress: CircleProgressView? = null
    val container: LinearLayout
    var clock: Clock? = null
    var customClock: CustomClock? = null
    var preferences: SharedPreferences? = null
    var bitmap: Bitmap? = null
    var radius2 = 0
    var centerX = 0f
    var centerY = 0f
    var viewWidth = 0f
    var viewHeight = 0f
    var backgroundDrawable: ClockBackground? = null
    var animationHolder: AsyncResult<ClockTheme>? = null
    var inflatedView: View? = null
    val textPaint: Paint
    val arcPaint: Paint
    @SuppressLint("ResourceType")
    val bitmapPaint: Paint
    val outerPaint: Paint
}
