package app.clock

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.extraUtils.CustomClock
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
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
import app.listeners.ClockUtils
import s2.c0_2
import s2.h
import s2.h0

@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
class ClockFaceView(context: Context) : View(context) {

    val paint: Paint
    var ledInnerColor = 0
    var ledOuterColor = 0
    private var radius = 0

    var speed: Int = 10
    var targetX: Int = 100

    var targetY = 600
    var startX = 900
    var startY = 100


    var li: LayoutInflater? = null
    val test: LinearLayout
    var mCircleView: CircleProgressView
    var viewCircleProgressView2: View? = null
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    var size = 0
    var color = 0
    var colorBg = 0
    var textsize = 0f
    var drawableDx = 0f
    var drawableDy = 0f
    var circleProgressView: CircleProgressView? = null

    private lateinit var backgroundBitmap: Bitmap
    private val textPaint: Paint
    private val bitmapPaint: Paint
    var x2 = 0
    var y2 = 0


    var clock: Clock

    @SuppressLint("SimpleDateFormat")
    var amPm: String


    var analogClock: CustomClock

    val cal: Calendar

    var lottieAnimationView: LottieAnimationView? = null

    lateinit var clockCircle: Bitmap
    var bitmap: Bitmap? = null
    var bitmap2: Bitmap? = null
    var bitHeight = 0f
    var bitwidth = 0f
    var bitwidthPos = 0f
    var bitHeightPos = 0f
    var timeHeight = 0f
    var timewidth = 0f


    var clockDail = 0
    var clockSecondsNeedle = 0
    var clockSMinutesNeedle = 0
    var clockHoursNeedle = 0


    val monthName: Array<String>
    val month: String

    var number = 0

    private var centerX2 = 0f
    private var centerY = 0f

    var sharedPreferences: SharedPreferences? = null

    var counter = 0

    var typeface: Typeface? = null
    val plain: Typeface
    val dateFont: Typeface
    var displayMetrics: DisplayMetrics

    val ovalSpace: RectF

    val innerOval: RectF


    private lateinit var backgroundDrawable: c0_2



    var result: h0<h>? = null
    fun setInitiated(initiated: Boolean) {
    }



    var viewCircleProgressView: View? = null


    /**
     * textPaint is shared by every text helper, so each call sets colour, typeface and size again
     * instead of relying on an earlier call.
     */
    fun drawText(canvas: Canvas, aM: String, typeface: Typeface?, x: Float, y: Float, textColor: Int, textSize: Float) {
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        canvas.drawText(aM, x, y, textPaint)
    }
    fun drawAmPm(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, boldTypeface: Typeface?, aM: String, dayLabels: List<String>) {
        drawText(canvas, aM, boldTypeface, x, y, textColor, textSize)
    }
    fun drawYear(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, month: String, dayLabels: List<String>) {
        // dayLabels needs at least 3 entries here, or the lookup throws IndexOutOfBoundsException.
        val text = dayLabels[2]
        drawText(canvas, text, typeface, x, y, textColor, textSize)
    }

    fun drawYearMonth(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, month: String, dayLabels: List<String>) {
        // Two spaces separate the entry from month.
        val text = "${dayLabels[2]}  $month"
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        canvas.drawText(text, x, y, textPaint)
    }

    fun drawFullDate(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, month: String, dayLabels: List<String>) {
        // Reads indices 1, 2 and 5, so dayLabels needs at least 6 entries.
        val text = "${dayLabels[2]} ${dayLabels[1]} ${dayLabels[5]}"
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        canvas.drawText(text, x, y, textPaint)
    }
    fun drawDays(canvas: Canvas, days: String, typeface: Typeface?, x: Float, y: Float, textColor: Int, textSize: Float) {
        drawText(canvas, days, typeface, x, y, textColor, textSize)
    }

    fun drawHour(canvas: Canvas, aspiranTypeface: Typeface?, x: Float, y: Float, textColor: Int, textSize: Float, content: List<String>) {
        drawText(canvas, content[0], aspiranTypeface, x, y, textColor, textSize)
    }

    fun drawMinute(canvas: Canvas, aspiranTypeface: Typeface?, x: Float, y: Float, textColor: Int, textSize: Float, content: List<String>) {
        drawText(canvas, content[1], aspiranTypeface, x, y, textColor, textSize)
    }

    fun drawMonth(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, month: String, dayLabels: List<String>) {
        drawText(canvas, month, typeface, x, y, textColor, textSize)
    }

    fun drawWeekday(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, days: String, dayLabels: List<String>) {
        val weekday = dayLabels[0]
        drawText(canvas, weekday, typeface, x, y, textColor, textSize)
    }


    fun drawString(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, text: String, dayLabels: List<String>) {
        drawText(canvas, text, typeface, x, y, textColor, textSize)
    }

    fun drawHourMinute(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, days: String, dayLabels: List<String>) {
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        // Needs at least 2 entries in dayLabels; drawTime below needs 3.
        canvas.drawText(dayLabels[0] + ":" + dayLabels[1], x, y, textPaint)
    }

    /**
     * The style string is compared exactly and is case-sensitive. Any value other than the six
     * listed draws nothing beyond super.onDraw. The string is fetched again for each branch
     * tested.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // Draw the clock style that ClockUtils reports for this context
        if (ClockUtils.getEmojiClockText(context) == "emojiClock"){
            setEmoji(canvas)
        }else if (ClockUtils.getEmojiClockText(context) == "clockArts"){
            setAnalogClock(canvas)
        }else if (ClockUtils.getEmojiClockText(context) == "aodClock"){
            setAODClock(canvas)
        }else if (ClockUtils.getEmojiClockText(context) == "AnimatedNFt"){
            setAnimatedClock(canvas)
        }else if (ClockUtils.getEmojiClockText(context) == "artsLedClock"){
            setArtsLedClocks(canvas)
        }else if (ClockUtils.getEmojiClockText(context) == "digitalClock"){
            setDigitalClocks(canvas)
        }




    }
    fun drawTime(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, days: String, dayLabels: List<String>) {
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        canvas.drawText(dayLabels[0] + ":" + dayLabels[1] + ":" + dayLabels[2], x, y, textPaint)
    }


    fun drawDayNumber(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, days: String, dayLabels: List<String>) {
        // dayLabels needs at least 6 entries here.
        val dayNumber = dayLabels[5]
        drawText(canvas, dayNumber, typeface, x, y, textColor, textSize)
    }



    fun drawNeedles(canvas: Canvas, dialResId: Int, secondResId: Int, minuteResId: Int, hourResId: Int) {
        // The time is read from cal as it stands, and this method never refreshes it.
        val seconds = cal[Calendar.SECOND]
        val minutes = cal[Calendar.MINUTE]
        val hours = cal[Calendar.HOUR_OF_DAY]
        val secondAngle = seconds.toFloat()
        // Fraction of a full turn, seconds included: at 10:15:30 it is (30/60 + 15) / 60 ≈ 0.258,
        // so the minute hand turns about 93°.
        val minuteAngle = (secondAngle / 60.0f + minutes) / 60.0f
        // Hours plus that fraction. HOUR_OF_DAY runs 0–23, so 22:15 gives 22.25 / 12 × 360 =
        // 667.5°, the same position as 10:15 once the rotation wraps past 360°.
        val hourAngle = hours + minuteAngle

        val matrixTransform = Matrix()

        // Scale and draw the dial
        val dialBitmap = BitmapFactory.decodeResource(resources, dialResId)
        bitmap = dialBitmap
        // Every image is shrunk by this one factor, so a 1400 px dial becomes 500 px. toInt
        // truncates, and createScaledBitmap throws if a side drops to 0.
        val scaleFactor = 2.8f
        clockCircle = Bitmap.createScaledBitmap(
            dialBitmap,
            (dialBitmap.width / scaleFactor).toInt(),
            (dialBitmap.height / scaleFactor).toInt(),
            false
        )

        canvas.drawBitmap(
            clockCircle,
            (canvas.width / 2 - clockCircle.width / 2.0f),
            (canvas.height / 2 - clockCircle.height / 2.0f),
            bitmapPaint
        )

        // Draw second hand
        val secondHand = BitmapFactory.decodeResource(resources, secondResId)
        val scaledSecond = Bitmap.createScaledBitmap(
            secondHand,
            (secondHand.width / scaleFactor).toInt(),
            (secondHand.height / scaleFactor).toInt(),
            false
        )
        // setRotate replaces whatever the matrix held, so one Matrix can be reused for all three
        // hands without carrying anything over. postTranslate then moves the hand after it has
        // turned about its own centre. Seconds advance in whole steps of 6°.
        matrixTransform.setRotate(
            seconds * 6.0f,
            (scaledSecond.width / 2).toFloat(),
            (scaledSecond.height / 2).toFloat()
        )
        // The hand is placed at the dial's top-left corner, so its centre meets the dial's centre
        // only when its scaled bitmap is the same size as the dial.
        matrixTransform.postTranslate(
            (canvas.width / 2 - clockCircle.width / 2.0f),
            (canvas.height / 2 - clockCircle.height / 2.0f)
        )
        canvas.drawBitmap(scaledSecond, matrixTransform, bitmapPaint)

        // Draw minute hand
        val minuteHand = BitmapFactory.decodeResource(resources, minuteResId)
        val scaledMinute = Bitmap.createScaledBitmap(
            minuteHand,
            (minuteHand.width / scaleFactor).toInt(),
            (minuteHand.height / scaleFactor).toInt(),
            false
        )
        matrixTransform.setRotate(
            minuteAngle * 360.0f,
            (scaledMinute.width / 2).toFloat(),
            (scaledMinute.height / 2).toFloat()
        )
        matrixTransform.postTranslate(
            (canvas.width / 2 - clockCircle.width / 2.0f),
            (canvas.height / 2 - clockCircle.height / 2.0f)
        )
        canvas.drawBitmap(scaledMinute, matrixTransform, bitmapPaint)

        // Draw hour hand
        val hourHand = BitmapFactory.decodeResource(resources, hourResId)
        val scaledHour = Bitmap.createScaledBitmap(
            hourHand,
            (hourHand.width / scaleFactor).toInt(),
            (hourHand.height / scaleFactor).toInt(),
            false
        )
        matrixTransform.setRotate(
            hourAngle / 12.0f * 360.0f,
            (scaledHour.width / 2).toFloat(),
            (scaledHour.height / 2).toFloat()
        )
        matrixTransform.postTranslate(
            (canvas.width / 2 - clockCircle.width / 2.0f),
            (canvas.height / 2 - clockCircle.height / 2.0f)
        )
        canvas.drawBitmap(scaledHour, matrixTransform, bitmapPaint)
    }

    fun drawOverlay(dialResId: Int, secondResId: Int, minuteResId: Int, hourResId: Int, canvas: Canvas) {
        // A view that is not attached has no size until layout is called, so it must be laid out
        // before draw or nothing shows. A null view is skipped and the clock is still drawn.
        viewCircleProgressView2?.layout(0, 0, (viewWidth / 1.0f).toInt(), (viewHeight / 1.0f).toInt())
        viewCircleProgressView2?.draw(canvas)
        drawClock(canvas, dialResId, secondResId, minuteResId, hourResId, 1.5f, 1.5f, 1.0f, 1.7f, 6.0f, 1.04f, 1.2f, 1.09f)
    }

    fun drawScaledNeedles(canvas: Canvas, dialResId: Int, secondResId: Int, minuteResId: Int, hourResId: Int, scaleDial: Float, heightFactor: Float, widthFactor: Float, posDial: Float, scaleNeedle: Float, posNeedle: Float) {
        val seconds = cal[Calendar.SECOND]
        val minutes = cal[Calendar.MINUTE]
        val hours = cal[Calendar.HOUR_OF_DAY]
        val secondAngle = seconds.toFloat()
        val minuteAngle = (secondAngle / 60.0f + minutes) / 60.0f
        val hourAngle = hours + minuteAngle

        val matrixTransform = Matrix()

        // Scale and draw the dial
        val dialBitmap = BitmapFactory.decodeResource(resources, dialResId)
        bitmap = dialBitmap
        // Dial width comes from scaleDial and height from heightFactor, while widthFactor only
        // sets the left edge below. Both sides must come out at least 1 px, so centerX2 and
        // centerY cannot still be 0.
        clockCircle = Bitmap.createScaledBitmap(
            dialBitmap,
            (centerX2 / scaleDial).toInt(),
            (centerY / heightFactor).toInt(),
            false
        )

        // With centerY = 1000 and posDial = 1.7, the dial's top sits at 1000 − 588 ≈ 412.
        canvas.drawBitmap(
            clockCircle,
            (centerX2 / widthFactor),
            (centerY - centerY / posDial),
            bitmapPaint
        )

        // Draw second hand
        val secondHand = BitmapFactory.decodeResource(resources, secondResId)
        // Every hand here is centerX2 wide and centerY / 2 tall whatever the factors are;
        // scaleNeedle and posNeedle only move it.
        val scaledSecond = Bitmap.createScaledBitmap(
            secondHand,
            (centerX2 / 1.0f).toInt(),
            (centerY / 2.0f).toInt(),
            false
        )
        matrixTransform.setRotate(
            seconds * 6.0f,
            (scaledSecond.width / 2).toFloat(),
            (scaledSecond.height / 2).toFloat()
        )
        // With centerX2 = 540 and scaleNeedle = 1.04, the hand's left edge is 540 − 519.2 ≈ 20.8.
        matrixTransform.postTranslate(
            (centerX2 - centerX2 / scaleNeedle),
            (centerY - centerY / posNeedle)
        )
        canvas.drawBitmap(scaledSecond, matrixTransform, bitmapPaint)

        // Draw minute hand
        val minuteHand = BitmapFactory.decodeResource(resources, minuteResId)
        val scaledMinute = Bitmap.createScaledBitmap(
            minuteHand,
            (centerX2 / 1.0f).toInt(),
            (centerY / 2.0f).toInt(),
            false
        )
        matrixTransform.setRotate(
            minuteAngle * 360.0f,
            (scaledMinute.width / 2).toFloat(),
            (scaledMinute.height / 2).toFloat()
        )
        matrixTransform.postTranslate(
            (centerX2 - centerX2 / scaleNeedle),
            (centerY - centerY / posNeedle)
        )
        canvas.drawBitmap(scaledMinute, matrixTransform, bitmapPaint)

        // Draw hour hand
        val hourHand = BitmapFactory.decodeResource(resources, hourResId)
        val scaledHour = Bitmap.createScaledBitmap(
            hourHand,
            (centerX2 / 1.0f).toInt(),
            (centerY / 2.0f).toInt(),
            false
        )
        matrixTransform.setRotate(
            hourAngle / 12.0f * 360.0f,
            (scaledHour.width / 2).toFloat(),
            (scaledHour.height / 2).toFloat()
        )
        matrixTransform.postTranslate(
            (centerX2 - centerX2 / scaleNeedle),
            (centerY - centerY / posNeedle)
        )
        canvas.drawBitmap(scaledHour, matrixTransform, bitmapPaint)
    }

}
