package app.clock

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import background.ClockBackground
import colors.ColorResolver
import app.listeners.TextMetrics
import fonts.FontLoader
import paint.PaintColorizer
import strings.Strings
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Only a (Context) constructor exists, so layout inflation, which needs (Context, AttributeSet),
 * cannot create this view; the lint check for that is suppressed.
 */
@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
class ClockFaceView(context: Context) : View(context){
    var dial = 0
    var second = 0
    var minute = 0
    var hour = 0
    /**
     * Face 123 draws its two rings at radius / 4, so at 0 they have no size.
     */
    var radius = 0
    val _monthName: String
    var wallpaperBGBitmap: Bitmap? = null
    var timeTextColor = 0
    var timeTextSize: Float = 0f
    /**
     * Holds the last Typeface any face loaded. Face 123 draws with it without loading one.
     */
    var calendarFontPath: Typeface? = null
    @SuppressLint("SimpleDateFormat")
    var amPmText: String? = null
    /**
     * Picks the face in setAODClock. Values outside 120..131 draw just the background.
     */
    var smartType = 0
    var dateNumberY = 0f
    var viewWidth: Float = 0f
    var viewHeight: Float = 0f
    lateinit var backgroundDrawable: ClockBackground
    /**
     * Every bitmap and shape draw shares this paint. The style, color and stroke width that one
     * face sets stay in effect for later draws and later frames.
     */
    val bitmapPaint: Paint

    // Draws the always-on display face for the selected smart clock style (120..131).
    fun setAODClock(canvas: Canvas) {
        // One Calendar snapshot feeds the weekday, AM_PM, the formatted clock and Date.toString.
        // All text in a frame therefore comes from the same instant, even across a minute or
        // midnight rollover.
        val defaultStmp = Calendar.getInstance()
        var stm      : String? = null
        // Index 0 is a blank pad because Calendar.DAY_OF_WEEK runs from 1 (SUNDAY) to 7
        // (SATURDAY). For example, Monday is 2 and maps to "Monday". The names are fixed English
        // whatever the locale.
        val place    = arrayOf("", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        stm = place[defaultStmp.get(Calendar.DAY_OF_WEEK)]

        // 0 means AM and 1 means PM. Each face maps it to lowercase "am" or "pm" itself instead of
        // using the formatter's locale-dependent marker.
        val amPm: Int = defaultStmp.get(Calendar.AM_PM)

        // hh is the 12-hour field, 01..12, so the hour text never shows 00 or 13. For example,
        // 13:05:09 formats its time part as "01:05:09" with the PM marker after it. The device's
        // default locale applies.
        val minuteFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        // Split on spaces, element 1 is the time part because the numeric yyyy-MM-dd date part
        // holds no space.
        val hClockString = minuteFormat.format(defaultStmp.time)
        // Hour, minute and second of the formatted time
        val timeParts = Strings.split(Strings.split(hClockString, arrayOf<String>(" "))[1] as CharSequence, arrayOf<String>(":"))

        val mPaint = Paint()
        mPaint.color = Color.RED
        // Date.toString always uses the English layout EEE MMM dd HH:mm:ss zzz yyyy. So scale[0]
        // is a short weekday like Mon and scale[1] a short month like Jan, whatever the locale.
        val valo = defaultStmp.time.toString()
        // Words of Date.toString(): weekday, month, day, time, zone, year
        val scale = Strings.split(valo, arrayOf<String>(" "))
        // Only face 123 uses this rect. It comes from the view size, not the canvas. For example,
        // 1080x1920 gives left 385.7, top 1284.3, right 720 and bottom 1386.3. While viewWidth and
        // viewHeight are still 0 the rect is empty.
        val rect1 =
            RectF((viewWidth / 2.8).toFloat(), (viewHeight / 1.495).toFloat(),
                (viewWidth / 1.5).toFloat(),
                (viewHeight / 1.385).toFloat()
            )
        // The background is decoded again on every call. Scaling by 1/1.6 turns 1600x1600 into
        // 1000x1000, for example. With filter false the copy uses nearest-neighbour sampling.
        val FACILILoading2 = BitmapFactory.decodeResource(resources, R.drawable.smart_bg)
        val scaledBackground = Bitmap.createScaledBitmap(
            FACILILoading2, (FACILILoading2.width / 1.6f).toInt(),
            (FACILILoading2.height / 1.6f).toInt(), false)
        // It is drawn before the face so every face paints over it. The centering is integer math,
        // for example 1080/2 - 1000/2 = 40.
        canvas.drawBitmap(
            scaledBackground, (canvas.width / 2 - scaledBackground.width / 2).toFloat(),
            (canvas.height / 2 - scaledBackground.height / 2).toFloat(), bitmapPaint)

        when (smartType) {
            120 -> {
                // Font, color and size are fields, so each must be set before the draw that uses
                // it. Reassigning them later does not change text already drawn.
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)
                // The full-size decode is kept in wallpaperBGBitmap, and only the 1/2.8 copy is
                // drawn. For example, 1400 px wide becomes 500 px.
                val dialLoading =
                    BitmapFactory.decodeResource(resources, R.drawable.smart_dial_1)
                wallpaperBGBitmap = dialLoading
                // clockCircle's size sets every later offset in this face, so it is assigned
                // before any text is placed.
                clockCircle = Bitmap.createScaledBitmap(
                    dialLoading, (dialLoading.width / 2.8f).toInt(),
                    (dialLoading.height / 2.8f).toInt(), false)
                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2).toFloat(),
                    (canvas.height / 2 - clockCircle.height / 2).toFloat(),
                    bitmapPaint
                )

                drawDays(
                    canvas, stm, calendarFontPath,
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 8,
                    (canvas.height / 2 - clockCircle.height / 4).toFloat(),
                    timeTextColor, timeTextSize
                )
                timeTextColor = ColorResolver.getColor(context, R.color.orange)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_time)
                // The time sits 1/12 of the dial height below center, and am/pm is mirrored on the
                // right at the same y.
                drawHourMinute(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 4.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 12.0f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, timeParts
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart1_am
                )
                amPmText = if (amPm == 0) "am"
                    else "pm"
                drawAmPm(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) + clockCircle.width / 4.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 12.0f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath,
                    amPmText, scale
                )

                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart1_am_date_month
                )
                // The color is still white from the am/pm step; only the size changes here.
                drawYearMonth(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 6.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 4.0f,
                    timeTextSize, timeTextColor, canvas,
                    calendarFontPath, _monthName, scale
                )
                timeTextColor = ColorResolver.getColor(context, R.color.orange)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_year)
                drawDayNumber(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) + clockCircle.width / 3.5f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.3f,
                    timeTextSize, timeTextColor, canvas,
                    calendarFontPath, stm, scale
                )
            }
            121 -> {
                // Needle faces neither decode a dial nor assign clockCircle here. The boxes and
                // text below are placed from clockCircle as it stands after drawNeedles.
                dial = R.drawable.smart_dial_2
                second = R.drawable.smart_sec_2
                minute = R.drawable.smart_min_2
                hour = R.drawable.smart_hr_2
                drawNeedles(canvas,
                    R.drawable.smart_dial_2,
                    R.drawable.smart_sec_2,
                    R.drawable.smart_min_2,
                    R.drawable.smart_hr_2
                )

                // Box corners are offsets from the canvas center scaled by clockCircle. With a 500
                // px dial, for example, the top is center + 277.8 and the bottom center + 390.6.
                val rect =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 3.0f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                // bitmapPaint keeps FILL and this color after the call, and the next pass draws
                // smart_bg with the same paint.
                bitmapPaint.style = Paint.Style.FILL
                PaintColorizer.applyColor(this, R.color.red, bitmapPaint)
                canvas.drawRoundRect(rect, 5f, 5f, bitmapPaint)

                timeTextSize = resources.getDimension(R.dimen.text_size_smart2_time)
                calendarFontPath = FontLoader.getFont(
                    context, R.font.airstrike
                )
                amPmText = if (amPm == 0) "am" else "pm"

                // timeTextColor is not set anywhere in this face, so the text takes the color left
                // by the previous face or frame. The !! throws if FontLoader gave back null.
                drawHourMinute(
                    canvas.width / 2.0f - clockCircle.width / 5.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.37f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath!!, stm, timeParts
                )
                val rect2 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 3.0f,
                        canvas.height / 2 - clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        canvas.height / 2 - clockCircle.height / 1.28f
                    )

                // This box reuses the red FILL set above.
                canvas.drawRoundRect(rect2, 5f, 5f, bitmapPaint)

                // The weekday draws at the time size, since timeTextSize is not changed after the
                // hour and minute.
                drawDays(
                    canvas,
                    stm,
                    calendarFontPath!!,
                    canvas.width / 2.0f - clockCircle.width / 3.0f,
                    (canvas.height / 2).toFloat() - clockCircle.height / 1.6f,
                    timeTextColor,
                    timeTextSize
                )

            }
            122 -> {
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)

                val dialLoading =
                    BitmapFactory.decodeResource(resources, R.drawable.dial_bg)
                wallpaperBGBitmap = dialLoading

                clockCircle = Bitmap.createScaledBitmap(
                    dialLoading,
                    (dialLoading.width / 2.8f).toInt(),
                    (dialLoading.height / 2.8f).toInt(),
                    false
                )

                // This face centers with float math, unlike face 120's integer math. For example,
                // canvas 1080 and dial 501 give 540 - 250.5 = 289.5.
                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2.0f),
                    (canvas.height / 2 - clockCircle.height / 2.0f),
                    bitmapPaint
                )

                drawDays(
                    canvas,
                    stm,
                    calendarFontPath,
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 6.9f,
                    canvas.height / 2 - clockCircle.height / 4.0f,
                    timeTextColor,
                    timeTextSize
                )

                // Am/pm is drawn while the color is still white; it switches to yellow only after
                // this.
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPmText = if (amPm == 0) "am" else "pm"
                drawAmPm(
                    TextMetrics.centerX(calendarFontPath, canvas, 2)
                    + clockCircle.width / 5.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 20.0f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath,
                    amPmText, scale
                )

                timeTextColor = ColorResolver.getColor(context, R.color.yello)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart3_year)
                drawYearMonth(
                    TextMetrics.centerX(calendarFontPath, canvas, 2)
                    - clockCircle.width / 6.9f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 5.0f,
                    timeTextSize, timeTextColor, canvas,
                    calendarFontPath, _monthName, scale
                )

                timeTextColor = ColorResolver.getColor(context, R.color.yello)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_time)
                drawHourMinute(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 4.2f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 20.5f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, timeParts
                )

                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart3_year)
                drawDayNumber(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 8.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 3.0f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath,
                    stm, scale
                )

                // The black label below is drawn on top of this yellow box.
                val rect3 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 2.25f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                bitmapPaint.style = Paint.Style.FILL
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                canvas.drawRoundRect(rect3, 5f, 5f, bitmapPaint)

                // The font switches only for the label. Everything earlier in this face was
                // already drawn in agencyfb.
                calendarFontPath = FontLoader.getFont(
                    context, R.font.airstrike
                )
                timeTextColor = ColorResolver.getColor(context, R.color.black)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart3_text)
                drawString(
                    TextMetrics.centerX(
                        calendarFontPath,
                        canvas,
                        2
                    ) - clockCircle.width / 2.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.45f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath,
                    "SMART CLOCK", scale
                )
            }
            123 -> {
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                // This face loads no font, so calendarFontPath must already hold one from an
                // earlier face, and !! throws while it is still null. It draws no dial either, so
                // its positions come from viewWidth and viewHeight rather than clockCircle.
                timeTextSize = resources.getDimension(R.dimen.smart4_text_size_hour)
                drawHour(
                    canvas,
                    calendarFontPath!!,
                    viewWidth / 3.2f, viewHeight / 1.96f,
                    timeTextColor, timeTextSize, timeParts
                )
                drawMinute(
                    canvas,
                    calendarFontPath!!,
                    viewWidth / 3.2f, viewHeight / 1.6f,
                    timeTextColor, timeTextSize, timeParts
                )

                // Both rings share this stroke. They sit at x = viewWidth / 1.59, which is 679.2
                // for a 1080 px view, and their radius is radius / 4.0f, so 200 gives 50.
                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                canvas.drawCircle(
                    viewWidth / 1.59f,
                    viewHeight / 2.1f,
                    radius / 4.0f, bitmapPaint
                )

                canvas.drawCircle(
                    viewWidth / 1.59f, viewHeight / 1.7f,
                    radius / 4.0f, bitmapPaint
                )

                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart4_am
                )
                amPmText = if (amPm == 0) "am" else "pm"
                drawAmPm(
                    viewWidth / 1.71f, viewHeight / 2.06f, timeTextSize, timeTextColor, canvas,
                    calendarFontPath!!, amPmText, scale
                )

                drawWeekday(
                    viewWidth / 1.71f, viewHeight / 1.66f, timeTextSize, timeTextColor, canvas,
                    calendarFontPath!!, stm, scale
                )

                // The fill goes over rect1 before the date, so the date sits on the box.
                bitmapPaint.style = Paint.Style.FILL
                PaintColorizer.applyColor(this, R.color.bluegg, bitmapPaint)
                canvas.drawRoundRect(rect1, 5f, 5f, bitmapPaint)
                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart4_date_moth_year
                )
                drawFullDate(
                    viewWidth / 2.65f, viewHeight / 1.41f, timeTextSize, timeTextColor, canvas,
                    calendarFontPath!!, stm, scale
                )

            }
            124 -> {
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)
                val dialLoading =
                    BitmapFactory.decodeResource(resources, R.drawable.dial_bg)
                wallpaperBGBitmap = dialLoading

                clockCircle = Bitmap.createScaledBitmap(
                    dialLoading, (dialLoading.width / 2.8f).toInt(),
                    (dialLoading.height / 2.8f).toInt(), false
                )

                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2).toFloat(),
                    (canvas.height / 2 - clockCircle.height / 2).toFloat(),
                    bitmapPaint
                )

                // clockCircle.width / 2 is integer division here, so an odd width loses half a
                // pixel; 501 gives 250, for example.
                drawDays(
                    canvas,
                    stm,
                    calendarFontPath,
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 2,
                    (canvas.height / 2 - clockCircle.height / 1.6).toFloat(),
                    timeTextColor,
                    timeTextSize
                )

                // The ring radius follows smart_bg, not the dial. A 1000 px wide scaled background
                // gives 333.3.
                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                canvas.drawCircle(
                    (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat(),
                    scaledBackground.width / 3.0f, bitmapPaint
                )

                timeTextSize = resources.getDimension(R.dimen.smart5_text_size_hour)
                // Hour and minute share the same x. The minute sits a third of the dial height
                // lower and turns yellow only after the hour is drawn.
                drawHour(
                    canvas,
                    calendarFontPath,
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 7, (canvas.height / 2).toFloat(),
                    timeTextColor, timeTextSize, timeParts
                )
                timeTextColor = ColorResolver.getColor(context, R.color.yello)
                drawMinute(
                    canvas,
                    calendarFontPath,
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 7, (canvas.height / 2).toFloat() + clockCircle.height / 3.1f,
                    timeTextColor, timeTextSize, timeParts
                )

                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_year)
                // Month and day number share one y, and both take the smart1_year size and the
                // yellow color left from the minute.
                drawMonth(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 2,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.3f,
                    timeTextSize, timeTextColor, canvas,
                    calendarFontPath, _monthName, scale
                )
                drawDayNumber(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) + clockCircle.width / 3.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.3f,
                    timeTextSize, timeTextColor, canvas,
                    calendarFontPath, stm, scale
                )
            }
            125 -> {
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                // The weekday in this face uses this year size.
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_year)
                val dialLoading =
                    BitmapFactory.decodeResource(resources, R.drawable.smart_dial_6)
                wallpaperBGBitmap = dialLoading

                clockCircle = Bitmap.createScaledBitmap(
                    dialLoading, (dialLoading.width / 2.8f).toInt(),
                    (dialLoading.height / 2.8f).toInt(), false
                )

                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2.0f),
                    (canvas.height / 2 - clockCircle.height / 2.0f),
                    bitmapPaint
                )
                // The color is set straight from ColorResolver, and the lower box reuses this red
                // FILL.
                bitmapPaint.style = Paint.Style.FILL
                bitmapPaint.color = ColorResolver.getColor(context, R.color.red)
                val rect78 = RectF(
                    (canvas.width / 2).toFloat() + clockCircle.width / 2.25f,
                    canvas.height / 2 - clockCircle.height / 1.8f,
                    canvas.width / 2 - clockCircle.width / 2.4f,
                    canvas.height / 2 - clockCircle.height / 1.28f
                )
                canvas.drawRoundRect(rect78, 5f, 5f, bitmapPaint)

                drawDays(
                    canvas,
                    stm,
                    calendarFontPath,
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 7.0f,
                    canvas.height / 2 - clockCircle.height / 1.55f,
                    timeTextColor,
                    timeTextSize
                )
                // Hour in red and minute in white share one size. They are placed from the view
                // size, while the boxes use the canvas and the dial.
                timeTextColor = ColorResolver.getColor(context, R.color.red)
                timeTextSize = resources.getDimension(R.dimen.smart5_text_size_hour)
                drawHour(
                    canvas,
                    calendarFontPath!!,
                    viewWidth / 2.25f, viewHeight / 1.94f,
                    timeTextColor, timeTextSize, timeParts
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                drawMinute(
                    canvas,
                    calendarFontPath!!,
                    viewWidth / 2.25f, viewHeight / 1.65f,
                    timeTextColor, timeTextSize, timeParts
                )

                val rect12 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 2.25f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                canvas.drawRoundRect(rect12, 5f, 5f, bitmapPaint)
                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart4_date_moth_year
                )
                drawFullDate(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 6.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.4f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, scale
                )
            }
            126 -> {
                dial = R.drawable.smart_dial_7
                second = R.drawable.smart_sec_7
                minute = R.drawable.smart_min_7
                hour = R.drawable.smart_hr_7
                drawNeedles(canvas,
                    R.drawable.smart_dial_7,
                    R.drawable.smart_sec_7,
                    R.drawable.smart_min_7,
                    R.drawable.smart_hr_7)

                // timeTextColor is not set in this face, so the date and weekday take the color
                // left by the previous face or frame.
                timeTextSize = resources.getDimension(R.dimen.text_size_smart2_time)
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                drawFullDate(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 4.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.5f,
                    timeTextSize,
                    timeTextColor,
                    canvas,
                    calendarFontPath,
                    stm,
                    scale
                )
                timeTextSize = resources.getDimension(R.dimen.text_size_smart7_day)
                drawDays(
                    canvas,
                    stm,
                    calendarFontPath!!,
                    canvas.width / 2.0f - clockCircle.width / 6.4f,
                    (canvas.height / 2).toFloat() - clockCircle.height / 1.8f,
                    timeTextColor,
                    timeTextSize
                )
            }
            127 -> {
                dial = R.drawable.smart_dial_8
                second = R.drawable.smart_sec_8
                minute = R.drawable.smart_min_8
                hour = R.drawable.smart_hr_8
                drawNeedles(canvas,
                    R.drawable.smart_dial_8,
                    R.drawable.smart_sec_8,
                    R.drawable.smart_min_8,
                    R.drawable.smart_hr_8)

                // All three circles share this STROKE style and width; only the color changes
                // between them.
                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.smart8_circle_color, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart11_circle_size)
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    canvas.height / 2 - clockCircle.height / 5.0f,
                    clockCircle.width / 11.5f, bitmapPaint
                )
                // One size serves the year, weekday, month and the "Smart" label.
                timeTextSize = resources.getDimension(R.dimen.text_size_smart8_date)
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                drawYear(
                    canvas.width / 2.0f - clockCircle.width / 32.0f,
                    canvas.height / 2 - clockCircle.height / 5.5f,
                    timeTextSize,
                    timeTextColor,
                    canvas, calendarFontPath!!,
                    _monthName, scale
                )

                bitmapPaint.color = ColorResolver.getColor(context, R.color.yello)
                canvas.drawCircle(
                    canvas.width / 2.0f - clockCircle.width / 5.0f,
                    canvas.height / 2.0f,
                    clockCircle.width / 11.5f, bitmapPaint
                )
                // scale[0] is the short weekday from Date.toString, such as Mon.
                val dayNumber = scale[0] as String
                drawDays(
                    canvas,
                    dayNumber,
                    calendarFontPath,
                    (TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 4.4).toFloat(),
                    (canvas.height / 2).toFloat() + clockCircle.height / 32.5f,
                    timeTextColor,
                    timeTextSize
                )

                bitmapPaint.color = ColorResolver.getColor(context, R.color.smart12_circle_color)
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 5.0f,
                    clockCircle.width / 11.5f, bitmapPaint
                )

                // scale[1] is the short month from Date.toString, such as Jan.
                val MonthNumber = scale[1] as String
                drawMonth(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 30.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 4.4f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath,
                    MonthNumber, scale
                )

                val textStr = "Smart"
                drawString(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) + clockCircle.width / 8.4f,
                    canvas.height / 2.0f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, textStr, scale
                )

            }
            128 -> {
                // Dial 9 is paired with the second, minute and hour drawables of face 121.
                dial = R.drawable.smart_dial_9
                second = R.drawable.smart_sec_2
                minute = R.drawable.smart_min_2
                hour = R.drawable.smart_hr_2
                drawNeedles(canvas,
                    R.drawable.smart_dial_9,
                    R.drawable.smart_sec_2,
                    R.drawable.smart_min_2,
                    R.drawable.smart_hr_2)

                // All four circles share this stroke paint and the radius clockCircle.width / 10.
                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.smart9_circle_color, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart11_circle_size)
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 6.0f,
                    clockCircle.width / 10.0f, bitmapPaint
                )

                // White is set after the first circle and is used by every text in this face.
                timeTextColor = ColorResolver.getColor(context, R.color.white)

                timeTextSize = resources.getDimension(R.dimen.text_size_smart9_time)
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                drawHourMinute(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 14.9f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 5.3f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, timeParts
                )

                canvas.drawCircle(
                    canvas.width / 2.0f - clockCircle.width / 2.2f,
                    canvas.height / 2 - clockCircle.height / 1.45f,
                    clockCircle.width / 10.0f, bitmapPaint
                )

                drawWeekday(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 2.0f,
                    canvas.height / 2 - clockCircle.height / 1.5f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, scale
                )

                canvas.drawCircle(
                    canvas.width / 2.0f - clockCircle.width / 2.2f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.45f,
                    clockCircle.width / 10.0f, bitmapPaint
                )

                val MonthNumber = scale[1] as String
                drawMonth(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 2.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.39f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, MonthNumber, scale
                )

                canvas.drawCircle(
                    canvas.width / 2.0f + clockCircle.width / 2.2f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.45f,
                    clockCircle.width / 10.0f, bitmapPaint
                )

                drawDayNumber(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) + clockCircle.width / 2.58f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.39f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, scale
                )

            }
            129 -> {
                dial = R.drawable.smart_dial_10
                second = R.drawable.smart_sec_10
                minute = R.drawable.smart_min_10
                hour = R.drawable.smart_hr_10
                drawNeedles(canvas,
                    R.drawable.smart_dial_10,
                    R.drawable.smart_sec_10,
                    R.drawable.smart_min_10,
                    R.drawable.smart_hr_10)

                val rect17 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 3.0f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.6f,
                        canvas.width / 2 - clockCircle.width / 3.0f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                // Both boxes in this face use this blue fill. Loading the font in between does not
                // touch the paint.
                bitmapPaint.style = Paint.Style.FILL
                bitmapPaint.color = ColorResolver.getColor(context, R.color.blue)
                calendarFontPath = FontLoader.getFont(
                    context, R.font.aspiran_advance
                )
                canvas.drawRoundRect(rect17, 5f, 5f, bitmapPaint)

                timeTextSize = resources.getDimension(R.dimen.text_size_smart2_time)
                amPmText = if (amPm == 0) "am" else "pm"

                // The text color is whatever the previous face or frame left in timeTextColor.
                drawHourMinute(
                    canvas.width / 2.0f - clockCircle.width / 5.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.37f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath!!, stm, timeParts
                )

                val rect21 =
                    RectF(
                        canvas.width / 2 - clockCircle.width / 3.0f,
                        canvas.height / 2.0f - clockCircle.height / 1.6f,
                        (canvas.width / 2).toFloat() + clockCircle.width / 3.0f,
                        canvas.height / 2.0f - clockCircle.height / 1.28f
                    )
                canvas.drawRoundRect(rect21, 5f, 5f, bitmapPaint)

                drawDays(
                    canvas,
                    stm,
                    calendarFontPath!!,
                    canvas.width / 2.0f - clockCircle.width / 4.0f,
                    (canvas.height / 2).toFloat() - clockCircle.height / 1.47f,
                    timeTextColor,
                    timeTextSize
                )
            }
            130 -> {
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)
                val dialLoading =
                    BitmapFactory.decodeResource(resources, R.drawable.smart_dial_11)
                wallpaperBGBitmap = dialLoading

                clockCircle = Bitmap.createScaledBitmap(
                    dialLoading, (dialLoading.width / 2.8f).toInt(),
                    (dialLoading.height / 2.8f).toInt(), false
                )

                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2.0f),
                    (canvas.height / 2 - clockCircle.height / 2.0f),
                    bitmapPaint
                )
                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart11_circle_size)
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    canvas.height / 2 - clockCircle.height / 4.2f,
                    clockCircle.width / 6.5f, bitmapPaint
                )

                // The weekday uses agencyfb and the smart1_day size. The font switches to
                // aspiran_advance only after it.
                drawWeekday(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 15.0f,
                    canvas.height / 2 - clockCircle.height / 5.0f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, scale
                )

                calendarFontPath = FontLoader.getFont(
                    context, R.font.aspiran_advance
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart11_time)
                drawHourMinute(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 3.5f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 8.5f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, timeParts
                )
                canvas.drawCircle(
                    canvas.width / 2.0f + clockCircle.width / 3.5f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 12.2f,
                    clockCircle.width / 11.5f, bitmapPaint
                )

                timeTextColor = ColorResolver.getColor(context, R.color.white)
                amPmText = if (amPm == 0) "am" else "pm"
                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart11_am
                )
                drawAmPm(
                    TextMetrics.centerX(calendarFontPath, canvas, 2)
                    + clockCircle.width / 4.5f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 8.5f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath,
                    amPmText, scale
                )
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 3.45f,
                    clockCircle.width / 11.5f, bitmapPaint
                )

                // The year reuses the smart11_am size set for am/pm.
                drawYear(
                    canvas.width / 2.0f - clockCircle.width / 15.6f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 3.1f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath!!,
                    _monthName, scale
                )

                val rect22 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 2.25f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                bitmapPaint.style = Paint.Style.FILL
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                canvas.drawRoundRect(rect22, 5f, 5f, bitmapPaint)
                // Black text goes over the yellow box, and this is the only color change after the
                // box.
                timeTextColor = ColorResolver.getColor(context, R.color.black)
                drawFullDate(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 3.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.45f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, scale
                )

            }
            131 -> {
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)

                val dialLoading =
                    BitmapFactory.decodeResource(resources, R.drawable.dial_bg)
                wallpaperBGBitmap = dialLoading

                clockCircle = Bitmap.createScaledBitmap(
                    dialLoading, (dialLoading.width / 2.8f).toInt(),
                    (dialLoading.height / 2.8f).toInt(), false
                )

                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2.0f),
                    (canvas.height / 2 - clockCircle.height / 2.0f),
                    bitmapPaint
                )

                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.smart12_circle_color, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // The ring radius follows the scaled smart_bg width, as in face 124.
                canvas.drawCircle(
                    (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat(),
                    scaledBackground.width / 3.0f, bitmapPaint
                )
                calendarFontPath = FontLoader.getFont(
                    context, R.font.androgyne
                )
                timeTextSize = resources.getDimension(R.dimen.text_size_smart12_day)
                drawDays(
                    canvas,
                    stm,
                    calendarFontPath,
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 2,
                    (canvas.height / 2 - clockCircle.height / 1.6).toFloat(),
                    timeTextColor,
                    timeTextSize
                )

                val smt = "Smart Clock"
                timeTextSize = resources.getDimension(R.dimen.text_size_smart12_text)
                drawString(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 4.0f,
                    canvas.height / 2 - clockCircle.height / 5.0f,
                    timeTextSize,
                    timeTextColor,
                    canvas,
                    calendarFontPath,
                    smt,
                    scale
                )

                timeTextSize = resources.getDimension(R.dimen.text_size_smart12_time)
                calendarFontPath = FontLoader.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart11_time)
                drawHourMinute(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) - clockCircle.width / 6.0f,
                    canvas.height / 2.0f + clockCircle.width / 20.5f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath, stm, timeParts
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                amPmText = if (amPm == 0) "am" else "pm"
                timeTextSize = resources.getDimension(R.dimen.text_size_smart11_am)
                drawAmPm(
                    TextMetrics.centerX(calendarFontPath, canvas, 2)
                    + clockCircle.width / 6.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 20.5f,
                    timeTextSize, timeTextColor, canvas, calendarFontPath,
                    amPmText, scale
                )

                timeTextColor = ColorResolver.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart4_date_moth)

                drawYearMonth(
                    TextMetrics.centerX(calendarFontPath, canvas, 2) - clockCircle.width / 6.9f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 4.0f,
                    timeTextSize, timeTextColor, canvas,
                    calendarFontPath, _monthName, scale
                )
                timeTextColor = ColorResolver.getColor(context, R.color.white)
                // The font returns to androgyne only for the day number. The time, am/pm and date
                // above use agencyfb.
                calendarFontPath = FontLoader.getFont(context, R.font.androgyne)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart3_year)
                drawDayNumber(
                    TextMetrics.centerX(
                        calendarFontPath, canvas, 2
                    ) + clockCircle.width / 3.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.3f,
                    timeTextSize,
                    timeTextColor,
                    canvas,
                    calendarFontPath,
                    stm,
                    scale
                )
            }
        }

    }
}
