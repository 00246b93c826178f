package app.clock

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import java.text.SimpleDateFormat
import java.util.Calendar
import ma.e
import s2.c0

/**
 * Draws one of sixteen digital faces chosen by styleIndex. Fonts, colors and text sizes live in
 * mutable fields that each branch overwrites step by step, so the order of assignments within a
 * branch decides what every helper call sees.
 */
@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
class ClockFaceView : View {
    /**
     * Only style 111 sets these; they divide centerX2 and centerY to get the canvas translation.
     */
    var drawableDx = 0f
    var drawableDy = 0f
    /**
     * centerX2 and centerY are the reference point for every position by division. If they are
     * zero, every element collapses onto the origin.
     */
    var centerX2 = 0f
    var centerY = 0f
    var radius = 0
    /**
     * Holds the font the last branch loaded and persists across draws. getFont is declared
     * nullable, so each use goes through !!, which throws if no font was returned.
     */
    var typeface: Typeface? = null
    /**
     * Text color for the next helper call. Branches reassign it between calls, and a value left
     * here carries into later draws.
     */
    var color2 = 0
    var viewWidth = 0f
    var animationView: LottieAnimationView? = null
    var inflatedView: View? = null
    var layoutInflater: LayoutInflater? = null
    /**
     * Passed to the year-month and full-date helpers; several styles also put it into day before
     * drawFullDate.
     */
    val month: String

    @SuppressLint("SimpleDateFormat")
    var amPm: String? = null
    /**
     * Text size for the next helper call; like color2, a value left here carries over to the next
     * use.
     */
    var textSize = 0f
    /**
     * 101–116 select a face; any other value draws nothing.
     */
    var styleIndex = 0
    /**
     * Drawn only by style 111, after the canvas is translated.
     */
    var backgroundDrawable: c0? = null
    /**
     * Shared across draws. The circle styles set its style, color and stroke width each time
     * before drawing, so values left by another style never reach a circle.
     */
    val bitmapPaint: Paint
    /**
     * Used only for the seconds text; its color and size are set right before each drawText.
     */
    val textPaint: Paint

    // Draws the digital clock layout selected by styleIndex: frames, time, am/pm, day and date.
    @SuppressLint("SimpleDateFormat")
    private fun setDigitalClocks(canvas: Canvas) {
        // One snapshot feeds the weekday, am/pm, the formatted time and datess. All of them
        // describe the same instant, even if a minute or day boundary passes while the face is
        // drawn.
        val cal = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so index 0 is padding that is never
        // selected and each name sits at its constant's value. The names are English whatever the
        // locale.
        var day = arrayOf(
            "",
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday"
        )[cal[Calendar.DAY_OF_WEEK]]
        // AM_PM is 0 before noon and 1 from noon on. Every branch builds "am" or "pm" from this
        // value, not from the formatted marker.
        val ampm = cal[Calendar.AM_PM]
        // hh is the 1–12 hour, zero padded, and the format follows the default locale. Splitting
        // on spaces gives the date, the hh:mm:ss time and the am/pm marker; only index 1 is read
        // below.
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val currentDateandTime = sdf.format(cal.time)
        val spl = currentDateandTime.split(" ")
        // time holds [hour, minute, second] as two-digit strings. 15:07:09 gives ["03", "07",
        // "09"], and both midnight and noon give "12" for the hour.
        val time = spl[1].split(":")
        // Date.toString always uses the fixed English pattern "EEE MMM dd HH:mm:ss zzz yyyy".
        // After splitting on spaces, datess[0] is the weekday abbreviation, [1] the month
        // abbreviation, [2] the two-digit day of month, [3] the 24-hour time, [4] the zone and [5]
        // the year. The branches below index [2] and [5] directly, so this relies on the zone name
        // containing no space.
        val s = cal.time.toString()
        val datess = s.split(" ")
        // A fresh Paint each draw starts as STROKE. Branches that switch it to FILL do so after
        // drawing their outline; moving a FILL assignment earlier turns that outline into a solid
        // block.
        val linePaint = Paint()
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeCap = Paint.Cap.ROUND
        // Only 101–116 draw anything; any other value leaves the canvas untouched. Positions are
        // the center coordinates divided by a constant: a divisor above 1 moves the point toward
        // the origin, one below 1 away from it. With centerX2 = 540, a divisor of 1.3 gives x ≈
        // 415 and 0.8 gives x = 675.
        when (styleIndex) {
            101 -> {
                bitmapPaint.style = Paint.Style.STROKE
                bitmapPaint.color = ContextCompat.getColor(context, R.color.yello)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // radius is an Int, so dividing by 1.1f gives a Float ring about 9% smaller:
                // radius 400 gives about 363.6.
                canvas.drawCircle(centerX2, centerY, radius / 1.1f, bitmapPaint)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                color2 = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                // drawDays takes canvas, text, typeface, x, y, color, size in that order.
                // drawHourMinute, drawAmPm and the date helpers instead start with x, y, size,
                // color, canvas, typeface.
                drawDays(canvas, day, typeface!!, centerX2 / 1.3f, centerY / 1.1f, color2, textSize)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                drawHourMinute(
                    centerX2 / 1.3f,
                    centerY / 0.95f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // amPm is assigned just before its !!, so it is never null at that call.
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.8f,
                    centerY / 0.97f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am_date_month)
                // The date text goes back to yellow after the white time and am/pm.
                color2 = ContextCompat.getColor(context, R.color.yello)
                drawYearMonth(
                    centerX2 / 1.15f,
                    centerY / 0.89f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    month,
                    datess
                )
            }

            102 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi2)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                // The half width and height come from Double division, and toInt truncates toward
                // zero. With centerX2 = 540 the half width is 337.5, giving left 202 and right
                // 877.
                val r1 = Rect(
                    (centerX2 - centerX2 / 1.6).toInt(),
                    (centerY - centerY / 5.5).toInt(),
                    (centerX2 + centerX2 / 1.6).toInt(),
                    (centerY + centerY / 5.5).toInt()
                )
                drawRectArea(r1.left, r1.top, r1.right, r1.bottom, canvas, linePaint)
                typeface = ResourcesCompat.getFont(context, R.font.airstrikebold)
                color2 = ContextCompat.getColor(context, R.color.digi2)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(canvas, day, typeface!!, centerX2 / 2f, centerY / 1.07f, color2, textSize)
                textSize = resources.getDimension(R.dimen.text_size_digital2_time)
                drawHourMinute(
                    centerX2 / 2f,
                    centerY / 0.96f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.89f,
                    centerY / 0.97f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                textSize = resources.getDimension(R.dimen.text_size_digital2_date_moth_year)
                drawFullDate(
                    centerX2 / 1.5f,
                    centerY / 0.9f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    datess
                )
            }

            103 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi3)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                var r2 = Rect(
                    (centerX2 - centerX2 / 2.8).toInt(),
                    (centerY - centerY / 4.2).toInt(),
                    (centerX2 + centerX2 / 2.8).toInt(),
                    (centerY + centerY / 4.2).toInt()
                )
                drawRectArea(r2.left, r2.top, r2.right, r2.bottom, canvas, linePaint)
                // FILL is set only after the outline above is drawn, so the first rect stays an
                // outline and the second is solid.
                linePaint.style = Paint.Style.FILL
                r2 = Rect(
                    (centerX2 - centerX2 / 2.8).toInt(),
                    (centerY + centerY / 4.1).toInt(),
                    (centerX2 + centerX2 / 2.8).toInt(),
                    (centerY + centerY / 6.2).toInt()
                )
                drawRectArea(r2.left, r2.top, r2.right, r2.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.digital3_text_size_hour)
                color2 = ContextCompat.getColor(context, R.color.white)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                drawHour(
                    canvas,
                    typeface!!,
                    centerX2 / 1.07f,
                    centerY / 1.1f,
                    color2,
                    textSize,
                    time
                )
                drawMinute(
                    canvas,
                    typeface!!,
                    centerX2 / 1.07f,
                    centerY / 0.96f,
                    color2,
                    textSize,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.85f,
                    centerY / 0.97f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                color2 = ContextCompat.getColor(context, R.color.digi3)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.07f,
                    centerY / 0.89f,
                    color2,
                    textSize
                )
                color2 = ContextCompat.getColor(context, R.color.black)
                textSize = resources.getDimension(R.dimen.text_size_digital3_date_moth_year)
                drawFullDate(
                    centerX2 / 1.3f,
                    centerY / 0.817f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    datess
                )
            }

            104 -> {
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi4bg)
                var r3 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY - centerY / 4).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY - centerY / 6.5).toInt()
                )
                drawRectArea(r3.left, r3.top, r3.right, r3.bottom, canvas, linePaint)
                r3 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 4).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 6.5).toInt()
                )
                drawRectArea(r3.left, r3.top, r3.right, r3.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.text_size_digital4_time)
                typeface = ResourcesCompat.getFont(context, R.font.androgyne)
                color2 = ContextCompat.getColor(context, R.color.white)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.75f,
                    centerY / 0.97f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                textSize = resources.getDimension(R.dimen.text_size_digital4_am_date_month)
                drawYearMonth(
                    centerX2 / 1.3f,
                    centerY / 0.82f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    month,
                    datess
                )
                // This reuses the date textSize set above rather than a day size, so the day and
                // date labels in this style match.
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.3f,
                    centerY / 1.225f,
                    color2,
                    textSize
                )
            }

            105 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi5bg)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                var r4 = Rect(
                    (centerX2 - centerX2 / 1.5).toInt(),
                    (centerY - centerY / 8.5).toInt(),
                    (centerX2 + centerX2 / 1.5).toInt(),
                    (centerY + centerY / 8.5).toInt()
                )
                drawRectArea(r4.left, r4.top, r4.right, r4.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.text_size_digital5_time)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                color2 = ContextCompat.getColor(context, R.color.white)
                drawTime(
                    centerX2 / 2.8f,
                    centerY / 0.96f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.85f,
                    centerY / 0.97f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                linePaint.style = Paint.Style.FILL
                r4 = Rect(
                    (centerX2 - centerX2 / 1.5).toInt(),
                    (centerY - centerY / 4.3).toInt(),
                    centerX2.toInt(),
                    (centerY - centerY / 7.3).toInt()
                )
                drawRectArea(r4.left, r4.top, r4.right, r4.bottom, canvas, linePaint)
                r4 = Rect(
                    centerX2.toInt(),
                    (centerY + centerY / 7.3).toInt(),
                    (centerX2 + centerX2 / 1.5).toInt(),
                    (centerY + centerY / 4.3).toInt()
                )
                drawRectArea(r4.left, r4.top, r4.right, r4.bottom, canvas, linePaint)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital5_day)
                // The same textSize serves both the day and the year-month label.
                drawDays(canvas, day, typeface!!, centerX2 / 2f, centerY / 1.2f, color2, textSize)
                drawYearMonth(
                    centerX2 / 0.85f,
                    centerY / 0.835f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    month,
                    datess
                )
            }

            106 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi6)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                var r5 = Rect(
                    (centerX2 - centerX2 / 1.8).toInt(),
                    (centerY - centerY / 5.5).toInt(),
                    (centerX2 + centerX2 / 1.8).toInt(),
                    (centerY + centerY / 5.5).toInt()
                )
                drawRectArea(r5.left, r5.top, r5.right, r5.bottom, canvas, linePaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi6bg)
                r5 = Rect(
                    (centerX2 - centerX2 / 4).toInt(),
                    (centerY - centerY / 6.5).toInt(),
                    (centerX2 + centerX2 / 4).toInt(),
                    (centerY - centerY / 14.5).toInt()
                )
                drawRectArea(r5.left, r5.top, r5.right, r5.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.text_size_digital6_time)
                typeface = ResourcesCompat.getFont(context, R.font.digital)
                color2 = ContextCompat.getColor(context, R.color.white)
                drawHourMinute(
                    centerX2 / 1.4f,
                    centerY / 0.95f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.78f,
                    centerY / 0.97f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                textSize = resources.getDimension(R.dimen.text_size_digital6_date_moth)
                // The date and the day label below use this second font; the time and am/pm above
                // keep the first.
                typeface = ResourcesCompat.getFont(context, R.font.balonxb)
                color2 = ContextCompat.getColor(context, R.color.black)
                drawYearMonth(
                    centerX2 / 1.2f,
                    centerY / 1.1f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    month,
                    datess
                )
                color2 = ContextCompat.getColor(context, R.color.digi6bg)
                // The year is appended only after drawYearMonth has run, so only the day label
                // carries it.
                day = day + " " + datess[5]
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.3f,
                    centerY / 0.89f,
                    color2,
                    textSize
                )
            }

            107 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi7)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital7_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                // The x edges come from Double arithmetic converted with toFloat, while the y
                // edges stay in Float. centerY / 6 with centerY = 960 gives a half height of 160.
                val rectt = RectF(
                    (centerX2 - centerX2 / 1.5).toFloat(),
                    centerY - centerY / 6,
                    (centerX2 + centerX2 / 1.5).toFloat(),
                    centerY + centerY / 6
                )
                // linePaint is still STROKE here, so this draws an outline with 18-pixel corners,
                // not a filled box.
                canvas.drawRoundRect(rectt, 18f, 18f, linePaint)
                textSize = resources.getDimension(R.dimen.text_size_digital6_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                color2 = ContextCompat.getColor(context, R.color.white)
                drawHourMinute(
                    centerX2 / 1.8f,
                    centerY / 1f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.78f,
                    centerY / 1f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                color2 = ContextCompat.getColor(context, R.color.digi7)
                // The single label drawn below reads: weekday, two spaces, day of month, two
                // spaces, the month field, one space, year.
                day = "$day  " + datess[2] + "  " + month + ' ' + datess[5]
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 2f,
                    centerY / 0.92f,
                    color2,
                    textSize
                )
            }

            108 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi8bg)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                val r2 = Rect(
                    (centerX2 - centerX2 / 2.8).toInt(),
                    (centerY - centerY / 3.4).toInt(),
                    (centerX2 + centerX2 / 2.8).toInt(),
                    (centerY + centerY / 3.4).toInt()
                )
                drawRectArea(r2.left, r2.top, r2.right, r2.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.digital8_text_size_hour)
                color2 = ContextCompat.getColor(context, R.color.digi8)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                drawHour(
                    canvas,
                    typeface!!,
                    centerX2 / 1.09f,
                    centerY / 1.1f,
                    color2,
                    textSize,
                    time
                )
                drawMinute(
                    canvas,
                    typeface!!,
                    centerX2 / 1.09f,
                    centerY / 0.95f,
                    color2,
                    textSize,
                    time
                )
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.85f,
                    centerY / 0.97f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                color2 = ContextCompat.getColor(context, R.color.digi3)
                // Appends the year to the weekday for the day label of this style only.
                day += " " + datess[5]
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.3f,
                    centerY / 0.89f,
                    color2,
                    textSize
                )
                textSize = resources.getDimension(R.dimen.text_size_digital6_date_moth)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                color2 = ContextCompat.getColor(context, R.color.white)
                drawYearMonth(
                    centerX2 / 1f,
                    centerY / 0.82f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    month,
                    datess
                )
            }

            109 -> {
                bitmapPaint.style = Paint.Style.STROKE
                bitmapPaint.color = ContextCompat.getColor(context, R.color.digi9bg)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                canvas.drawCircle(centerX2, centerY, radius / 1.1f, bitmapPaint)
                typeface = ResourcesCompat.getFont(context, R.font.airstrike)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(canvas, day, typeface!!, centerX2 / 1.3f, centerY / 1.1f, color2, textSize)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.73f,
                    centerY / 0.97f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am_date_month)
                typeface = ResourcesCompat.getFont(context, R.font.airstrike)
                color2 = ContextCompat.getColor(context, R.color.white)
                drawFullDate(
                    centerX2 / 1.15f,
                    centerY / 0.89f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    month,
                    datess
                )
            }

            110 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi10bg)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital7_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                val rect = RectF(
                    (centerX2 - centerX2 / 1.8).toFloat(),
                    centerY - centerY / 4.7f,
                    (centerX2 + centerX2 / 1.8).toFloat(),
                    centerY + centerY / 4.7f
                )
                canvas.drawRoundRect(rect, 60f, 60f, linePaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi10bg)
                val r6 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY - centerY / 6).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY - centerY / 12).toInt()
                )
                drawRectArea(r6.left, r6.top, r6.right, r6.bottom, canvas, linePaint)
                val r7 = Rect(
                    (centerX2 - centerX2 / 3.4).toInt(),
                    (centerY + centerY / 6).toInt(),
                    (centerX2 + centerX2 / 3.4).toInt(),
                    (centerY + centerY / 12).toInt()
                )
                drawRectArea(r7.left, r7.top, r7.right, r7.bottom, canvas, linePaint)
                color2 = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.73f,
                    centerY / 0.97f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.38f,
                    centerY / 0.87f,
                    color2,
                    textSize
                )
                // From here drawFullDate receives the month field as its third text argument,
                // while styles 102 and 103 pass the weekday; the helper draws whatever it is
                // given.
                day = month
                drawFullDate(
                    centerX2 / 1.48f,
                    centerY / 1.13f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    datess
                )
            }

            111 -> {
                // These are divisors of the center point, not pixel offsets, and this is the only
                // place they are set.
                drawableDx = 7f
                drawableDy = 1.7f
                // The translation stays in effect for the drawable and every text call after it in
                // this branch, so those positions are relative to the shifted origin. With
                // centerX2 = 540 and centerY = 960 the shift is about 77 right and 565 down. A
                // null backgroundDrawable is skipped.
                canvas.translate(centerX2 / drawableDx, centerY / drawableDy)
                backgroundDrawable?.draw(canvas)
                color2 = ContextCompat.getColor(context, R.color.text_color_digital11)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.monoton)
                drawHourMinute(
                    centerX2 / 2.3f,
                    centerY / 1.9f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                color2 = ContextCompat.getColor(context, R.color.text_color_digital11)
                textSize = resources.getDimension(R.dimen.text_size_digital11_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 1.25f,
                    centerY / 3.8f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.6f,
                    centerY / 2.9f,
                    color2,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 2f,
                    centerY / 1.6f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    datess
                )
            }

            112 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi12)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital7_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                val rect2 = RectF(
                    (centerX2 - centerX2 / 1.5).toFloat(),
                    centerY - centerY / 8.2f,
                    (centerX2 + centerX2 / 1.5).toFloat(),
                    centerY + centerY / 8.2f
                )
                canvas.drawRoundRect(rect2, 10f, 10f, linePaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi12)
                var s1 = Rect(
                    (centerX2 - centerX2 / 3.4).toInt(),
                    (centerY - centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3.4).toInt(),
                    (centerY - centerY / 7).toInt()
                )
                drawRectArea(s1.left, s1.top, s1.right, s1.bottom, canvas, linePaint)
                s1 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 7).toInt()
                )
                drawRectArea(s1.left, s1.top, s1.right, s1.bottom, canvas, linePaint)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    e.N(time)
                )
                // The seconds, time[2], are drawn directly with textPaint at the am/pm size.
                // textPaint's typeface is not set here, so it keeps whatever it already holds.
                // With centerX2 = 540 the seconds start near x = 710.
                textPaint.color = ContextCompat.getColor(context, R.color.white)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                canvas.drawText(time[2], centerX2 / 0.76f, centerY / 0.95f, textPaint)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.76f,
                    centerY / 1f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.35f,
                    centerY / 1.2f,
                    color2,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 1.44f,
                    centerY / 0.84f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    datess
                )
            }

            113 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi13)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital13_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                val rect1 = RectF(
                    (centerX2 - centerX2 / 3.8).toFloat(),
                    centerY - centerY / 4.3f,
                    centerX2 + centerX2 / 3.8f,
                    centerY + centerY / 4.3f
                )
                // A corner radius of 0 gives square corners.
                canvas.drawRoundRect(rect1, 0f, 0f, linePaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi13)
                var rec = Rect(
                    (centerX2 - centerX2 / 3.4).toInt(),
                    (centerY - centerY / 3).toInt(),
                    (centerX2 + centerX2 / 3.4).toInt(),
                    (centerY - centerY / 3.9).toInt()
                )
                drawRectArea(rec.left, rec.top, rec.right, rec.bottom, canvas, linePaint)
                rec = Rect(
                    (centerX2 - centerX2 / 2.5).toInt(),
                    (centerY + centerY / 3).toInt(),
                    (centerX2 + centerX2 / 2.5).toInt(),
                    (centerY + centerY / 3.9).toInt()
                )
                drawRectArea(rec.left, rec.top, rec.right, rec.bottom, canvas, linePaint)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                color2 = ContextCompat.getColor(context, R.color.text_color_digital13)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.35f,
                    centerY / 1.4f,
                    color2,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 1.44f,
                    centerY / 0.76f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    datess
                )
                // Hour and minute are drawn after the day and date, so where they overlap they
                // paint over them.
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.digital8_text_size_hour)
                drawHour(
                    canvas,
                    typeface!!,
                    centerX2 / 1.13f,
                    centerY / 1.1f,
                    color2,
                    textSize,
                    time
                )
                drawMinute(
                    canvas,
                    typeface!!,
                    centerX2 / 1.13f,
                    centerY / 0.9f,
                    color2,
                    textSize,
                    time
                )
                textPaint.color = ContextCompat.getColor(context, R.color.text_color_digital13)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                canvas.drawText(time[2], centerX2 / 0.76f, centerY / 0.83f, textPaint)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                color2 = ContextCompat.getColor(context, R.color.text_color_digital13)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 1.8f,
                    centerY / 0.83f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
            }

            114 -> {
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.text_color_digital14)
                var s2 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY - centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY - centerY / 7).toInt()
                )
                drawRectArea(s2.left, s2.top, s2.right, s2.bottom, canvas, linePaint)
                s2 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 7).toInt()
                )
                drawRectArea(s2.left, s2.top, s2.right, s2.bottom, canvas, linePaint)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                color2 = ContextCompat.getColor(context, R.color.black)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.35f,
                    centerY / 1.2f,
                    color2,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 1.44f,
                    centerY / 0.84f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    datess
                )
            }

            115 -> {
                bitmapPaint.style = Paint.Style.STROKE
                bitmapPaint.color = ContextCompat.getColor(context, R.color.text_color_digital15)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // Dividing by 0.9f makes the ring larger than radius: 400 gives about 444.4. Style
                // 116 uses 0.8f, giving 500.
                canvas.drawCircle(centerX2, centerY, radius / 0.9f, bitmapPaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.text_color_digital15)
                var s2 = Rect(
                    (centerX2 - centerX2 / 3.4).toInt(),
                    (centerY - centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3.4).toInt(),
                    (centerY - centerY / 7).toInt()
                )
                drawRectArea(s2.left, s2.top, s2.right, s2.bottom, canvas, linePaint)
                s2 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 7).toInt()
                )
                drawRectArea(s2.left, s2.top, s2.right, s2.bottom, canvas, linePaint)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    e.N(time)
                )
                textPaint.color = ContextCompat.getColor(context, R.color.text_color_digital15)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                canvas.drawText(time[2], centerX2 / 0.76f, centerY / 0.95f, textPaint)
                color2 = ContextCompat.getColor(context, R.color.text_color_digital15)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.76f,
                    centerY / 1f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.35f,
                    centerY / 1.2f,
                    color2,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 1.44f,
                    centerY / 0.84f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    day,
                    datess
                )
            }

            116 -> {
                bitmapPaint.style = Paint.Style.STROKE
                bitmapPaint.color = ContextCompat.getColor(context, R.color.text_color_digital16)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                canvas.drawCircle(centerX2, centerY, radius / 0.8f, bitmapPaint)
                linePaint.color = ContextCompat.getColor(context, R.color.text_color_digital16)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital13_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                val rect3 = RectF(
                    (centerX2 - centerX2 / 3.8).toFloat(),
                    centerY - centerY / 5f,
                    centerX2 + centerX2 / 3.8f,
                    centerY + centerY / 5f
                )
                canvas.drawRoundRect(rect3, 0f, 0f, linePaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.text_color_digital16)
                var r8 = Rect(
                    (centerX2 - centerX2 / 4.2).toInt(),
                    (centerY - centerX2 / 15f).toInt(),
                    (centerX2 + centerX2 / 4.2).toInt(),
                    (centerY + centerX2 / 16f).toInt()
                )
                drawRectArea(r8.left, r8.top, r8.right, r8.bottom, canvas, linePaint)
                r8 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 3.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 4.5).toInt()
                )
                drawRectArea(r8.left, r8.top, r8.right, r8.bottom, canvas, linePaint)
                // textSize, color2 and typeface are not assigned in this branch before this call,
                // so it draws with whatever values the fields already hold from earlier
                // assignments.
                drawFullDate(
                    centerX2 / 1.3f,
                    centerY / 0.79f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    month,
                    datess
                )
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.digital8_text_size_hour)
                drawHour(
                    canvas,
                    typeface!!,
                    centerX2 / 1.16f,
                    centerY / 1.07f,
                    color2,
                    textSize,
                    time
                )
                drawMinute(
                    canvas,
                    typeface!!,
                    centerX2 / 1.16f,
                    centerY / 0.86f,
                    color2,
                    textSize,
                    time
                )
                textPaint.color = ContextCompat.getColor(context, R.color.white)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                canvas.drawText(time[2], centerX2 / 0.98f, centerY / 0.99f, textPaint)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                color2 = ContextCompat.getColor(context, R.color.white)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 1.15f,
                    centerY / 0.99f,
                    textSize,
                    color2,
                    canvas,
                    typeface!!,
                    amPm!!,
                    datess
                )
            }

            else -> {}
        }
    }

    // Inflates the given layout off-screen, loops its Lottie animation and lays it out at the clock size.
    fun inflateAnimationLayout(layoutResId: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater = inflater
        // With a null parent the root's XML layout params are dropped and the view is attached to
        // no window. Its size comes only from the measure and layout calls below.
        inflatedView = inflater.inflate(layoutResId, null)
        // If the layout has no R.id.animn view this is null, and every safe call below does
        // nothing.
        animationView = inflatedView?.findViewById<LottieAnimationView>(R.id.animn)
        // -1 is Lottie's INFINITE repeat count, so the animation loops until stopped.
        animationView?.repeatCount = -1
        // Each animation frame invalidates this view so it redraws in step with the animation. The
        // listener is attached to the newly inflated animation on every call.
        animationView?.addAnimatorUpdateListener { invalidate() }
        // measure receives raw pixel values as MeasureSpecs. With the mode bits clear they read as
        // UNSPECIFIED carrying that size. measure must run before layout.
        inflatedView?.measure(centerX2.toInt(), centerY.toInt())
        // The bounds run from the origin to the center point, not over the whole view. If centerX2
        // and centerY are still 0, the view is laid out at zero size.
        inflatedView?.layout(0, 0, centerX2.toInt(), centerY.toInt())
    }
}
