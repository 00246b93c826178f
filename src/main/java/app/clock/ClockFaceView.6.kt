package app.clock

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.os.Build
import android.text.format.Time
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import at.grabner.circleprogress.CircleProgressView
import background.ClockBackground
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Timer
import util.PaintColorizer

/**
 * Draws several LED-style clock faces. Which face is drawn depends on styleIndex. The color, size
 * and typeface fields are used as scratch values and are overwritten during each draw.
 */
@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
class ClockFaceView : View {

    var innerColor = 0
    var outerColor = 0
    var dialRes = 0
    var secondRes = 0
    var minuteRes = 0
    var hourRes = 0
    var progressColor = 0
    var progressStrokeWidth = 10

    val month: String
    var img: Bitmap? = null

    /**
     * Both rectangles are reused on every frame. setArtsLedClocks resets them at its start, and
     * styles 168, 169 and 170 set dialBounds again with their own radius.
     */
    val dialBounds: RectF
    val ringBounds: RectF

    var color2 = 0
    var textSize = 0f
    var typeface: Typeface? = null

    @SuppressLint("SimpleDateFormat")
    var amPm: String? = null

    lateinit var progressView: CircleProgressView

    /**
     * Selects the branch in setArtsLedClocks. Only the values 161 to 173 draw anything; any other
     * value leaves the canvas untouched.
     */
    var styleIndex = 0
    /**
     * Positions are written as a center divided by a factor, so a divisor below 1 moves the point
     * past the center. With centerX2 = 540, centerX2 / 0.76f gives about 710.5 and centerX2 / 1.6f
     * gives 337.5.
     */
    var centerX2 = 0f
    var centerY = 0f
    var viewWidth = 0f
    var viewHeight = 0f

    var backgroundDrawable: ClockBackground? = null
    /**
     * Drawn by hand onto the clock canvas in styles 165, 166, 167 and 170, after it has been laid
     * out to the full view size.
     */
    var childView: View? = null

    val bitmapPaint: Paint
    val textPaint: Paint

    @SuppressLint("ResourceType")
    val outerPaint: Paint
    val arcPaint: Paint

    @SuppressLint("Range")
    fun setArtsLedClocks(canvas: Canvas) {
        val dayOfWeek: String
        val calendar = Calendar.getInstance()
        // Index 0 is a placeholder because Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY =
        // 7. The names are fixed English and ignore the locale.
        val daysOfWeek = arrayOf("", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        dayOfWeek = daysOfWeek[calendar.get(Calendar.DAY_OF_WEEK)]
        val amPmValue = calendar.get(Calendar.AM_PM)
        // "hh" is the 12-hour field, so the hour text runs from 01 to 12. The third
        // space-separated part holds the marker, but that marker is taken from Calendar.AM_PM
        // instead.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val currentDateandTime: String = simpleDateFormat.format(calendar.time)
        // "hh:mm:ss" split into hour, minute and second
        val listOfCurrentTime: List<String> = currentDateandTime.split(" ")[1].split(":")
        // Date.toString() always uses the English pattern "EEE MMM dd HH:mm:ss zzz yyyy".
        // Splitting on spaces gives weekday, month abbreviation, day, 24-hour time, zone and year,
        // and index 1 is passed on as the month name.
        val time: String = calendar.getTime().toString()
        val listOfCurrentTime2: List<String> = time.split(" ")
        val s: Int
        val m: Int
        // LocalDateTime needs API 26. Older devices read the same two fields from Time instead.
        // Both s and m come from a separate clock read, so they can be one tick away from the text
        // fields when a second boundary falls between the reads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentTime = LocalDateTime.now()
            s = currentTime.second
            m = currentTime.minute
        } else {
            val now = Time(Time.getCurrentTimezone())
            now.setToNow()
            s = now.second
            m = now.minute
        }
        val centerx = centerX2
        val centery = centerY
        // Both radii come from the horizontal center only, so the bounds stay square in a tall
        // view. With centerx = 540, radius = 360 and radius1 is about 312.1.
        var radius = centerx / 1.5f
        val radius1 = centerx / 1.73f
        dialBounds.set(centerx - radius, centery - radius, centerx + radius, centery + radius)

        ringBounds.set(centerx - radius1, centery - radius1, centerx + radius1, centery + radius1)

        when (styleIndex) {
            161 -> {
                outerColor = ContextCompat.getColor(context, R.color.led1_outer_color)
                innerColor = ContextCompat.getColor(context, R.color.led1_inner_color)
                // Multiplying by 6 turns 0..59 into degrees 0..354.
                drawProgress(canvas, s * 6, m * 6)

                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.droidsans)
                drawHourMinute(centerX2 / 1.6f, centerY / 0.96f, textSize, color2, canvas, typeface!!, dayOfWeek, ma.e_2.N(listOfCurrentTime))

                PaintColorizer.applyColor(this, R.color.text_color_digital1, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)

                // Index 2 of the hh:mm:ss split is the seconds field. It is drawn with textPaint
                // as colored just above.
                canvas.drawText(listOfCurrentTime[2], centerX2 / 0.76f, centerY / 1.0f, textPaint)
                // AM / PM
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // Uses the same Calendar instance as the formatted text, so the marker matches the
                // hh hour shown.
                val o = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = o
                drawAmPm(centerX2 / 0.76f, centerY / 0.95f, textSize, color2, canvas, typeface!!, o, listOfCurrentTime2)

                // Day
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(canvas, dayOfWeek, typeface!!, centerX2 / 1.19f, centerY / 1.1f, color2, textSize)

                drawFullDate(centerX2 / 1.44f, centerY / 0.88f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)
            }
            162, 173 -> {
                // The translation stays on the canvas for every draw after it in this branch. The
                // background and all text coordinates below are relative to the shifted origin.
                canvas.translate(centerX2 - centerX2 / 1.4f, centerY / 1.5f)
                backgroundDrawable?.draw(canvas)

                color2 = ContextCompat.getColor(context, R.color.text_color_led2_time)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.monoton)
                drawHourMinute(centerX2 / 3f, centerY / 2.4f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime)

                color2 = ContextCompat.getColor(context, R.color.text_color_led2_am)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val o = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = o
                drawAmPm(centerX2 / 1.6f, centerY / 5.3f, textSize, color2, canvas, typeface!!, o, listOfCurrentTime2)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)

                drawDays(canvas, dayOfWeek, typeface!!, centerX2 / 2.2f, centerY / 3.8f, color2, textSize)

                drawFullDate(centerX2 / 2.4f, centerY / 2f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)
            }
            163 -> {
                // The resource is decoded again on every frame. img keeps the unscaled bitmap and
                // clockCircle keeps the scaled copy.
                val originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.led3)
                img = originalBitmap
                // The size is tied to the view, not to the bitmap's own aspect. With viewWidth =
                // 1080 and centerY = 960, the copy is 600 x 533. Passing false disables filtering.
                clockCircle = Bitmap.createScaledBitmap(
                        originalBitmap,
                        (viewWidth / 1.8f).toInt(),
                        (centerY / 1.8f).toInt(),
                        false
                )
                // Subtracting half the bitmap size centers it on (centerX2, centerY). The halves
                // use integer division before the float subtraction.
                canvas.drawBitmap(clockCircle, centerX2 - clockCircle.width / 2, centerY - clockCircle.height / 2, bitmapPaint)

                outerColor = ContextCompat.getColor(context, R.color.led3_inner_color)
                innerColor = ContextCompat.getColor(context, R.color.led3_outer_color)
                PaintColorizer.applyColor(this, R.color.progress_bg, arcPaint)
                // The full 360-degree track has to come before the seconds arc so that the arc
                // paints over it.
                canvas.drawArc(ringBounds, 0f, 360f, false, arcPaint)
                arcPaint.color = innerColor
                SweepGradient(0f, 0f, outerColor, innerColor)
                // drawArc measures 0 degrees at three o'clock and sweeps clockwise, so a start of
                // 270 means the arc begins at twelve.
                canvas.drawArc(ringBounds, 270f, (s * 6).toFloat(), false, arcPaint) // 270 degrees offset

                // Digital time & AM/PM
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.droidsans)
                drawHourMinute(centerX2 / 1.6f, centerY / 0.96f, textSize, color2, canvas, typeface!!, dayOfWeek, ma.e_2.N(listOfCurrentTime))

                PaintColorizer.applyColor(this, R.color.white, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)

                canvas.drawText(listOfCurrentTime[2], centerX2 / 0.76f, centerY / 1.0f, textPaint)

                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val o = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = o
                drawAmPm(centerX2 / 0.76f, centerY / 0.95f, textSize, color2, canvas, typeface!!, o, listOfCurrentTime2)

                // Day
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(canvas, dayOfWeek, typeface!!, centerX2 / 1.19f, centerY / 1.1f, color2, textSize)
                // This color applies only to the full date below; the day above has already been
                // drawn in white.
                color2 = ContextCompat.getColor(context, R.color.text_color_digital1)

                drawFullDate(centerX2 / 1.44f, centerY / 0.88f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)
            }
            164 -> {
                outerColor = ContextCompat.getColor(context, R.color.led4_outer_color)
                innerColor = ContextCompat.getColor(context, R.color.led4_innerr_color)
                drawProgress(canvas, s * 6, m * 6)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawWeekday(centerX2 / 1.15f, centerY / 1.2f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime2)
                drawYear(centerX2 / 0.9f, centerY / 1.2f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)

                textSize = resources.getDimension(R.dimen.digital8_text_size_hour)
                color2 = ContextCompat.getColor(context, R.color.led4_outer_color)
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                // Draw hour text
                drawHour(canvas, typeface!!, centerX2 / 1.3f, centerY / 1.02f, color2, textSize, listOfCurrentTime)
                // Draw minute text
                drawMinute(canvas, typeface!!, centerX2 / 1.3f, centerY / 0.9f, color2, textSize, listOfCurrentTime)

                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawFullDate(centerX2 / 1.47f, centerY / 0.85f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)

                PaintColorizer.applyColor(this, R.color.white, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                canvas.drawText(listOfCurrentTime[2], centerX2 / 0.86f, centerY / 1.0f, textPaint)

                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val o = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = o
                // color2 is still the white set before the full date.
                drawAmPm(centerX2 / 0.86f, centerY / 0.95f, textSize, color2, canvas, typeface!!, o, listOfCurrentTime2)
            }
            165 -> {
                Timer()

                val now = Time(Time.getCurrentTimezone())
                now.setToNow()

                // The progress view is reconfigured on every frame before it is drawn.
                progressView.setRimWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarColor(ContextCompat.getColor(context, R.color.red))
                progressView.setRimColor(ContextCompat.getColor(context, R.color.progress_bg))
                progressView.setBlockCount(60)
                progressView.setBlockScale(0.9f)
                // This style shows minutes; styles 166, 167 and 170 feed the seconds value
                // instead.
                progressView.setValue(m.toFloat())
                // A view that has never been laid out has zero size and draws nothing. Laying it
                // out to the full view size first gives draw() its bounds.
                childView?.layout(0, 0, (viewWidth / 1f).toInt(), (viewHeight / 1f).toInt())
                childView?.draw(canvas)

                textSize = resources.getDimension(R.dimen.led5_text_size_hour)
                color2 = ContextCompat.getColor(context, R.color.white) // Set text color
                typeface = ResourcesCompat.getFont(context, R.font.montserrat) // Load the font
                // Draw hour text
                drawHour(canvas, typeface!!, centerX2 / 1.27f, centerY / 1.1f, color2, textSize, listOfCurrentTime)
                // Draw minute text
                color2 = ContextCompat.getColor(context, R.color.red) // Set text color
                drawMinute(canvas, typeface!!, centerX2 / 1.3f, centerY / 0.9f, color2, textSize, listOfCurrentTime)

                // Full date
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawFullDate(centerX2 / 1.47f, centerY / 0.845f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)

                // Seconds
                PaintColorizer.applyColor(this, R.color.yello, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                canvas.drawText(listOfCurrentTime[2], centerX2 / 0.86f, centerY / 1.05f, textPaint)

                // AM / PM
                textPaint.color = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val o = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = o
                // color2 is still the white set for the full date, so this draws in white, not
                // yellow.
                drawAmPm(centerX2 / 0.86f, centerY / 0.99f, textSize, color2, canvas, typeface!!, o, listOfCurrentTime2)
            }
            166 -> {
                val now = Time(Time.getCurrentTimezone())
                now.setToNow()

                progressView.setRimWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarColor(ContextCompat.getColor(context, R.color.led6_circuler_color))
                progressView.setRimColor(ContextCompat.getColor(context, R.color.progress_bg))
                progressView.setBlockCount(200)
                progressView.setBlockScale(0.11f)
                progressView.setValue(s.toFloat())
                childView?.layout(0, 0, (viewWidth / 1f).toInt(), (viewHeight / 1f).toInt())
                childView?.draw(canvas)

                arcPaint.color = ContextCompat.getColor(context, R.color.progress_bg)
                // Track first, then the seconds arc from twelve o'clock on top of it.
                canvas.drawArc(ringBounds, 0f, 360f, false, arcPaint)
                PaintColorizer.applyColor(this, R.color.led6_circuler_color, arcPaint)
                canvas.drawArc(ringBounds, 270f, (s * 6).toFloat(), false, arcPaint)

                textSize = resources.getDimension(R.dimen.led5_text_size_hour)
                color2 = ContextCompat.getColor(context, R.color.white) // Set text color
                typeface = ResourcesCompat.getFont(context, R.font.montserrat) // Load the font
                // Draw hour text
                drawHour(canvas, typeface!!, centerX2 / 1.4f, centerY / 1.05f, color2, textSize, listOfCurrentTime)
                // Draw minute text
                color2 = ContextCompat.getColor(context, R.color.yello) // Set text color
                drawMinute(canvas, typeface!!, centerX2 / 1.4f, centerY / 0.85f, color2, textSize, listOfCurrentTime)

                // Seconds
                PaintColorizer.applyColor(this, R.color.yello, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                canvas.drawText(listOfCurrentTime[2], centerX2 / 0.86f, centerY / 0.94f, textPaint)

                // AM / PM
                textPaint.color = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val o = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = o
                // color2 is still yellow from the minute text, and the weekday, year and month
                // below reuse it.
                drawAmPm(centerX2 / 0.86f, centerY / 0.88f, textSize, color2, canvas, typeface!!, o, listOfCurrentTime2)

                // Day, year and month
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)

                textSize = resources.getDimension(R.dimen.text_size_led6_day)
                drawWeekday(centerX2 / 0.91f, centerY / 1.16f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime2)

                drawYear(centerX2 / 0.77f, centerY / 1.1f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)
                // Passes the month abbreviation from Date.toString().
                drawMonth(centerX2 / 0.91f, centerY / 1.1f, textSize, color2, canvas, typeface!!, listOfCurrentTime2[1], listOfCurrentTime2)
            }
            167 -> {
                val originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.led7)
                img = originalBitmap

                // Scale the bitmap
                val scaledWidth = originalBitmap.width / 2
                // The width is halved with integer division and the height through a float; both
                // truncate to whole pixels.
                val scaledHeight = (originalBitmap.height / 2f).toInt()
                clockCircle = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false)

                // Place the scaled dial relative to the canvas center
                val dialLeft = (canvas.width / 2 - clockCircle.width / 2)
                // Dividing the height by 1.58 instead of 2 lifts the dial above center. With a
                // canvas height of 1920 and a bitmap height of 500, the top is 960 - 316.5 =
                // 643.5.
                val dialTop = (canvas.height / 2 - clockCircle.height / 1.58).toFloat()

                canvas.drawBitmap(clockCircle, dialLeft.toFloat(), dialTop, bitmapPaint)

                val now = Time(Time.getCurrentTimezone())
                now.setToNow()

                progressView.setRimWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarColor(ContextCompat.getColor(context, R.color.led7_circuler_color))
                progressView.setRimColor(ContextCompat.getColor(context, R.color.progress_bg))
                progressView.setBlockCount(60)
                progressView.setBlockScale(0.7f)
                progressView.setValue(s.toFloat())
                childView?.layout(0, 0, (viewWidth / 1f).toInt(), (viewHeight / 1f).toInt())
                childView?.draw(canvas)

                // Time
                typeface = ResourcesCompat.getFont(context, R.font.droidsans)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)

                drawHourMinute(centerX2 / 1.6f, centerY / 0.96f, textSize, color2, canvas, typeface!!, dayOfWeek, ma.e_2.N(listOfCurrentTime))

                PaintColorizer.applyColor(this, R.color.white, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)

                canvas.drawText(listOfCurrentTime[2], centerX2 / 0.76f, centerY / 1.0f, textPaint)

                // AM / PM
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val o = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = o
                drawAmPm(centerX2 / 0.76f, centerY / 0.95f, textSize, color2, canvas, typeface!!, o, listOfCurrentTime2)

                // Full date
                color2 = ContextCompat.getColor(context, R.color.led7_circuler_color)
                drawFullDate(centerX2 / 1.44f, centerY / 0.88f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)

                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)

                textSize = resources.getDimension(R.dimen.text_size_led7_day)
                drawWeekday(centerX2 / 1.15f, centerY / 1.15f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime2)
            }

            168, 169 -> {
                // This replaces the bounds set at the top of the method with a square of radius
                // centerX2 / 2. With centerX2 = 540, that radius is 270.
                dialBounds.set(centerX2 - centerX2 / 2f, centerY - centerX2 / 2f, centerX2 + centerX2 / 2f, centerY + centerX2 / 2f)
                dialRes = R.drawable.led8_dial
                // 168 and 169 share the dial, minute and hour images and differ only in the second
                // hand and accent color.
                secondRes = if (styleIndex == 168) R.drawable.led8_s else R.drawable.led9_s
                minuteRes = R.drawable.led8_m
                hourRes = R.drawable.led8_h

                drawScaledNeedles(canvas, R.drawable.led8_dial, if (styleIndex == 168) R.drawable.led8_s else R.drawable.led9_s, R.drawable.led8_m, R.drawable.led8_h,
                        1f, 2f, 2f, 3.9f, 2f, 4f)

                outerPaint.setStrokeWidth(resources.getDimension(R.dimen.stroke8_with))
                PaintColorizer.applyColor(this, R.color.progress_bg, outerPaint)
                // Full track first, then the seconds arc over it.
                canvas.drawArc(dialBounds, 0f, 360f, false, outerPaint)

                // Draw progress (based on seconds)
                PaintColorizer.applyColor(this, if (styleIndex == 168) R.color.led8_outer_color else R.color.led9_outer_color, outerPaint)
                canvas.drawArc(dialBounds, 270f, (s * 6).toFloat(), false, outerPaint) // 270 degrees offset

                color2 = ContextCompat.getColor(context, R.color.white)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                textSize = resources.getDimension(R.dimen.text_size_led8_date)
                drawFullDate(centerX2 / 1.3f, centerY / 0.87f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)

                // AM / PM
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // This color is also used for the hour and minute text drawn after it.
                color2 = ContextCompat.getColor(context, if (styleIndex == 168) R.color.red else R.color.led9_outer_color)
                val o = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = o
                drawAmPm(centerX2 / 1.05f, centerY / 1.11f, textSize, color2, canvas, typeface!!, o, listOfCurrentTime2)

                // Time
                textSize = resources.getDimension(R.dimen.text_size_led8_time)
                drawHourMinute(centerX2 / 1.18f, centerY / 0.92f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime)
            }
            170 -> {
                val now = Time(Time.getCurrentTimezone())
                now.setToNow()

                progressView.setRimWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarColor(ContextCompat.getColor(context, R.color.red))
                progressView.setRimColor(ContextCompat.getColor(context, R.color.progress_bg))
                progressView.setBlockCount(100)
                progressView.setBlockScale(0.3f)
                progressView.setValue(s.toFloat())
                childView?.layout(0, 0, (viewWidth / 1f).toInt(), (viewHeight / 1f).toInt())
                childView?.draw(canvas)

                outerPaint.setColor(ContextCompat.getColor(context, R.color.progress_bg))
                // The larger radius replaces the one set at the top of the method. With centerX2 =
                // 540, it is 400. centerx and centery hold the same values as centerX2 and
                // centerY.
                radius = centerX2 / 1.35f
                dialBounds.set(centerx - radius, centery - radius, centerx + radius, centery + radius)

                outerPaint.setStrokeWidth(resources.getDimension(R.dimen.led8_stroke_with))
                canvas.drawArc(dialBounds, 0f, 360f, false, outerPaint) // Full ring

                // Colored arc representing the progress
                PaintColorizer.applyColor(this, R.color.white, outerPaint)
                canvas.drawArc(dialBounds, 270f, (s * 6).toFloat(), false, outerPaint) // Starting at top

                // Time
                color2 = ContextCompat.getColor(context, R.color.white)
                typeface = ResourcesCompat.getFont(context, R.font.calcuatlor)
                textSize = resources.getDimension(R.dimen.text_size_led10_time)
                drawHourMinute(centerX2 / 1.9f, centerY / 0.96f, textSize, color2, canvas, typeface!!, dayOfWeek, ma.e_2.N(listOfCurrentTime))

                PaintColorizer.applyColor(this, R.color.white, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)

                canvas.drawText(listOfCurrentTime[2], centerX2 / 0.76f, centerY / 1.0f, textPaint)

                // AM / PM
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val o = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = o
                drawAmPm(centerX2 / 0.76f, centerY / 0.95f, textSize, color2, canvas, typeface!!, o, listOfCurrentTime2)

                typeface = ResourcesCompat.getFont(context, R.font.khandsemibold)

                color2 = ContextCompat.getColor(context, R.color.text_color_led11_day)
                // textSize is still the am/pm size set above.
                drawFullDate(centerX2 / 1.2f, centerY / 0.88f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                textSize = resources.getDimension(R.dimen.text_size_digital5_day)
                drawWeekday(centerX2 / 0.9f, centerY / 1.15f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime2)

                drawMonth(centerX2 / 1.5f, centerY / 1.15f, textSize, color2, canvas, typeface!!, listOfCurrentTime2[1], listOfCurrentTime2)

                color2 = ContextCompat.getColor(context, R.color.white)
                drawYear(centerX2 / 1.05f, centerY / 1.15f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)
            }
            171 -> {
                val originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.led11_dial)
                img = originalBitmap

                // Scale the bitmap
                val scaledWidth = (centerX2 / 0.75f).toInt()
                val scaledHeight = (centerY / 1.4f).toInt()
                clockCircle = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false)

                // Unlike the other styles, this bitmap is placed by its top-left corner instead of
                // being centered.
                canvas.drawBitmap(clockCircle, centerX2 / 3f, centerY / 1.5f, bitmapPaint)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                color2 = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawWeekday(centerX2 / 1.2f, centerY / 1.2f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime2)
                drawYear(centerX2 / 0.9f, centerY / 1.2f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)

                color2 = ContextCompat.getColor(context, R.color.text_color_led11_time)
                textSize = resources.getDimension(R.dimen.text_size_led11_time)
                typeface = ResourcesCompat.getFont(context, R.font.khandsemibold)
                drawHourMinute(centerX2 / 1.6f, centerY / 0.94f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime)

                textSize = resources.getDimension(R.dimen.text_size_led11_date)
                color2 = ContextCompat.getColor(context, R.color.text_color_led11_day)
                drawFullDate(centerX2 / 1.44f, centerY / 0.84f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)
            }
            172 -> {
                // The offset is the same as in 162 and 173, so the coordinates below are relative
                // to the shifted origin.
                canvas.translate(centerX2 - centerX2 / 1.4f, centerY / 1.5f)

                backgroundDrawable?.draw(canvas)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                color2 = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)

                drawWeekday(centerX2 / 1.8f, centerY / 4.4f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime2)
                drawYear(centerX2 / 1.35f, centerY / 4.4f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)

                color2 = ContextCompat.getColor(context, R.color.red)
                textSize = resources.getDimension(R.dimen.text_size_led11_time)

                typeface = ResourcesCompat.getFont(context, R.font.khandsemibold)

                drawHourMinute(centerX2 / 3f, centerY / 2.4f, textSize, color2, canvas, typeface!!, dayOfWeek, listOfCurrentTime)

                textSize = resources.getDimension(R.dimen.text_size_led11_date)
                color2 = ContextCompat.getColor(context, R.color.white)
                drawFullDate(centerX2 / 2.3f, centerY / 2f, textSize, color2, canvas, typeface!!, month, listOfCurrentTime2)
            }
        }
    }

}
