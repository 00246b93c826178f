package app.clock

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.arbelkilani.clock.Clock
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.sin
import s2.c0_2
import s2.h
import s2.h0
import s2.p_2

@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
class ClockFaceView : View {
    private var viewWidth = 0f
    private var viewHeight = 0f
    private lateinit var analogClock: Clock


    private var centerX = 0
    private var radius = 0
    private var animationHolder: h0<h>? = null
    var centerY: Float = 0f
    private var centerX2: Float = 0f
    private var backgroundBitmap: Bitmap? = null
    private var animationView: LottieAnimationView? = null
    private val paint = Paint()
    private lateinit var aspiranTypeface: Typeface
    private lateinit var boldTypeface: Typeface
    private var isRunning: Boolean = false


    @SuppressLint("SimpleDateFormat")
    private var amPm: String? = null
    private var backgroundDrawable: c0_2? = null

    fun setAnalogClock(canvas: Canvas) {
        val cal: Calendar = Calendar.getInstance()
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = centerX * 0.015f
        val second = cal.get(Calendar.SECOND).toFloat()
        val minute = cal.get(Calendar.MINUTE).toFloat()
        val hour = cal.get(Calendar.HOUR_OF_DAY).toFloat()


        // backgroundBitmap must be set before the first draw, or this throws.
        val bitmap = backgroundBitmap!!
        val originX = centerX2
        val f = radius.toFloat()
        // The bitmap's top-left goes at (centerX2 - radius, centerY - radius), so it is centered
        // on the dial only when it is 2·radius square.
        canvas.drawBitmap(bitmap, originX - f, centerY - f, paint)
        paint.color = analogClock.x
        var len =
            radius * 0.5f
        // Subtracting 90° puts zero at twelve o'clock, and because screen y grows downward,
        // increasing angles turn clockwise. HOUR_OF_DAY 15 gives 15/12·360 - 90 = 360°, the same
        // point as 3 o'clock.
        var x = (centerX2 + len * cos(Math.toRadians((hour / 12 * 360 - 90).toDouble()))).toFloat()
        var y = (centerY + len * sin(Math.toRadians((hour / 12 * 360 - 90).toDouble()))).toFloat()
        canvas.drawLine(centerX2, centerY, x, y, paint)
        canvas.save()
        paint.color = analogClock.y
        len =
            radius * 0.6f
        x = (centerX2 + len * cos(Math.toRadians((minute / 60 * 360 - 90).toDouble()))).toFloat()
        y = (centerY + len * sin(Math.toRadians((minute / 60 * 360 - 90).toDouble()))).toFloat()
        canvas.drawLine(centerX2, centerY, x, y, paint)
        canvas.save()
        // The seconds hand is drawn only while isRunning, with a thinner stroke than the other
        // hands.
        if (isRunning) {
            paint.strokeWidth = centerX * 0.008f
            paint.color = analogClock.z
            len =
                radius * 0.7f
            x = (centerX2 + len * cos(Math.toRadians((second / 60 * 360 - 90).toDouble()))).toFloat()
            y = (centerY + len * sin(Math.toRadians((second / 60 * 360 - 90).toDouble()))).toFloat()
            canvas.drawLine(centerX2, centerY, x, y, paint)
        }
        val circle = Paint(Paint.ANTI_ALIAS_FLAG)
        circle.style = Paint.Style.FILL
        circle.strokeCap = Paint.Cap.ROUND
        circle.color = analogClock.p
        canvas.drawCircle(centerX2, centerY, centerX * 0.015f, circle)
        circle.style = Paint.Style.STROKE
        circle.color = analogClock.q
        circle.strokeWidth = centerX * 0.008f
        canvas.drawCircle(centerX2, centerY, centerX * 0.02f, circle)
        val calendar: Calendar = Calendar.getInstance()

        // Date.toString() has the fixed form "EEE MMM dd HH:mm:ss zzz yyyy", so fields 0, 2 and 1
        // are weekday, day and month.
        val date = calendar.time.toString().split(" ")

        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val formattedDate = sdf.format(calendar.time)
        // "hh" gives a 12-hour clock. The middle space-separated field, e.g. 03:07:45, is cut down
        // to 03:07.
        val time = formattedDate.split(" ")[1].split(":")

        // AM_PM is 0 for AM and 1 for PM.
        val amPm = calendar.get(Calendar.AM_PM)

        val textPaint= Paint()
        textPaint.textSize =
            resources.getDimension(R.dimen.text_size_time)
        textPaint.color = Color.WHITE
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.typeface = aspiranTypeface

        // Text positions are fractions of the view size. For example, viewWidth / 2.92 is about
        // 34% across.
        canvas.drawText(
            time[0] + ":" + time[1], viewWidth / 2.92f, viewHeight / 1.42f,
            textPaint
        )
        textPaint.textSize = resources.getDimension(R.dimen.text_size_pm)
        textPaint.typeface = aspiranTypeface
        this.amPm = if (amPm == 0) "am" else "pm"
        canvas.drawText(
            this.amPm!!,
            viewWidth / 1.6f,
            viewHeight / 1.43f,
            textPaint
        )
        textPaint.textSize = resources.getDimension(R.dimen.text_size_date)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = boldTypeface
        canvas.drawText(
            "${date[0]}, ${date[2]} ${date[1]}",
            viewWidth / 2.0f,
            viewHeight / 1.342f,
            textPaint
        )

    }



    fun setAnimForLatestDevices(animRes: Int) {
        val context = context.applicationContext
        val jsonString = p_2.h(context, animRes)
        animationHolder = p_2.e(animRes, context, jsonString)
        // With centerX2 = 300 and centerY = 600, the bounds are 100, 400, 500, 800.
        val db = (centerX2 / 1.5).toDouble()
        val cx = centerX2.toDouble()
        val r = centerY / 3
        val left = (cx - db).toInt()
        val top = (centerY - r).toInt()
        val right = (cx + db).toInt()
        val bottom = (centerY + r).toInt()

        // backgroundDrawable must already be set, or this throws.
        backgroundDrawable!!.setBounds(left, top, right, bottom)
    }

    fun setAnimForOldDevices(animRes: Int) {
        // Each safe call does nothing while animationView is null.
        animationView?.setAnimation(animRes)
        animationView?.let {
            it.z.add(LottieAnimationView.c_2.PLAY_OPTION)
            it.t.i()
        }
        animationView?.animate()
    }
}
