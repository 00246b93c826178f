package app.clock

import a3.PaintColorizer
import s2.ClockBackground

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import java.text.SimpleDateFormat
import java.util.Calendar

// Draws the emoji face with the current time and date, and the progress arcs of the dial.
@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
class ClockFaceView(context: Context) : View(context) {

    var radius2: Int = 0

    var centerY: Float = 0f
    var viewWidth: Float = 0f
    var viewHeight: Float = 0f

    var backgroundDrawable: ClockBackground? = null
    var styleIndex: Int = 0

    @SuppressLint("ResourceType")
    val outerPaint: Paint = Paint()
    val arcPaint: Paint = Paint()

    var color = 0

    val dialBounds: RectF = RectF()
    val innerBounds: RectF = RectF()


    var outerColor = 0
    var innerColor = 0

    @SuppressLint("SimpleDateFormat")
    fun setEmoji(canvas: Canvas) {
        // One Calendar feeds both the time and the date text, so both show the same instant.
        val calendar = Calendar.getInstance()

        // Only 31 to 47 set a colour. Any other value leaves `color` as the last call set it, or 0
        // (transparent) before any match.
        when (styleIndex) {
            31 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg1)
            }
            32 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg2)
            }
            33 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg3)
            }
            34 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg4)
            }
            35 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg5)
            }
            36 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg6)
            }
            37 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg7)
            }
            38 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg8)
            }
            39 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg9)
            }
            40 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg10)
            }
            41 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg11)
            }
            42 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg12)
            }
            43 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg13)
            }
            44 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg14)
            }
            45 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg15)
            }
            46 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg16)
            }
            47 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg17)
            }
        }

        //top bg
        val paint = Paint()
        paint.run {
            strokeCap = Paint.Cap.ROUND
            // Inside Paint.run a bare `color` means the paint's own colour, so the view's field
            // needs the qualified name.
            color = this@ClockFaceView.color
            strokeWidth = 10f
        }
        // This spans the middle two thirds of the width, from the vertical centre down by a
        // height/11. With 1000×2000 that is 166–833 by 1000–1181.
        canvas.drawRect(
            Rect(
                ((viewWidth / 2) - (viewWidth / 3)).toInt(),
                ((viewHeight / 2) - (0)).toInt(),
                ((viewWidth / 2) + (viewWidth / 3)).toInt(),
                ((viewHeight / 2) + (viewHeight / 11)).toInt()
            ), paint
        )

        //second emoji
        run {
            val paint = Paint()
            paint.run {
                strokeCap = Paint.Cap.ROUND
                // Only style 33 gives each bar its own colour. Every other style uses emoji_color
                // for all three.
                color = ContextCompat.getColor(
                    context,
                    if (styleIndex == 33) R.color.pinkT else R.color.emoji_color
                )
                strokeWidth = 10f
            }
            canvas.drawRect(
                Rect(
                    ((viewWidth) / 1.652).toInt(),
                    ((viewHeight / 2) - (viewHeight / 22)).toInt(),
                    (((viewWidth) / 2) + (viewWidth / 3.15)).toInt(),
                    ((viewHeight / 2) + (viewHeight / 22)).toInt()
                ), paint
            )
        }

        //minute emoji
        run {
            val paint = Paint()
            paint.run {
                strokeCap = Paint.Cap.ROUND
                color = ContextCompat.getColor(
                    context,
                    if (styleIndex == 33) R.color.emoji_color_ else R.color.emoji_color
                )
                strokeWidth = 10f
            }
            canvas.drawRect(
                Rect(
                    (((viewWidth) / 2) - (viewWidth / 9.9)).toInt(),
                    ((viewHeight / 2) - (viewHeight / 22)).toInt(),
                    (((viewWidth) / 2) + (viewWidth / 9.9)).toInt(),
                    ((viewHeight / 2) + (viewHeight / 22)).toInt()
                ), paint
            )
        }

        //hour emoji
        run {
            val paint = Paint()
            paint.run {
                strokeCap = Paint.Cap.ROUND
                color = ContextCompat.getColor(
                    context,
                    if (styleIndex == 33) R.color.red else R.color.emoji_color
                )
                strokeWidth = 10f
            }
            canvas.drawRect(
                Rect(
                    (((viewWidth) / 2) - (viewWidth / 3.15)).toInt(),
                    ((viewHeight / 2) - (viewHeight / 22)).toInt(),
                    ((viewWidth) / 2.53).toInt(),
                    ((viewHeight / 2) + (viewHeight / 22)).toInt()
                ), paint
            )
        }

        //time get
        val time =
            ("${SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa").format(calendar.time)}").split(" ").toTypedArray()
        // The pattern splits on spaces into date, time and AM/PM, and the time then splits on
        // colons. For 07:05:09 PM, clock is ["07", "05", "09"], with the hour in 12-hour form (01
        // to 12).
        val clock = time[1].split(":").toTypedArray()

        //custom font text draw
        val typeface = ResourcesCompat.getFont(context, R.font.montserrat)
        val textPaint = Paint()
        textPaint.run {
            textSize =
                resources.getDimension(R.dimen.text_size_emoji)
            color = Color.WHITE
            textAlign = Paint.Align.LEFT
            setTypeface(typeface)
        }

        // Hour, minute and seconds are drawn over the left, middle and right bars. With width 1000
        // the texts start at x 195, 422.5 and 620.5. The bars span 182–395, 398–601 and 605–817.
        canvas.drawText(
            clock[0],
            ((viewWidth / 2) - (viewWidth / 3.28)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 35)).toFloat(),
            textPaint
        )
        canvas.drawText(
            clock[1],
            ((viewWidth / 2) - (viewWidth / 12.9)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 35)).toFloat(),
            textPaint
        )
        canvas.drawText(
            clock[2],
            ((viewWidth / 2) + (viewWidth / 8.3)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 35)).toFloat(),
            textPaint
        )

        //day draw
        textPaint.run {
            textSize = resources.getDimension(R.dimen.text_size_day_emoji)
        }
        //day array get from time
        val day = calendar.time.toString().split(" ").toTypedArray()

        // first part of day: day of month and weekday
        canvas.drawText(
            day[2] + " " + day[0],
            ((viewWidth / 2) - (viewWidth / 3.4)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 13.5)).toFloat(),
            textPaint
        )
        //  second part of day: month
        canvas.drawText(
            day[1],
            ((viewWidth / 2) + (viewWidth / 4.5)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 13.5)).toFloat(),
            textPaint
        )

        // move the canvas to where the emoji drawable is drawn
        val smileyX: Float
        val smileyY: Float
        // API 25 and below place the drawable from centerY. Newer versions use the size: with a
        // 1000×2000 view it lands at (333.3, 476.2).
        if (Build.VERSION.SDK_INT <= 25) {
            smileyX = viewWidth / 6f
            smileyY = centerY / 10.7f
        } else {
            smileyX = viewWidth / 3f
            smileyY = viewHeight / 4.2f
        }
        // Nothing here restores the canvas, so anything drawn on it later is shifted by the same
        // offset.
        canvas.translate(smileyX, smileyY)

        backgroundDrawable?.draw(canvas)
    }

    /**
     * The full 360° tracks are drawn before the sweeps, so the progress sits on top of them.
     */
    fun drawProgress(canvas: Canvas, hourSweep: Float, minuteSweep: Float) {
        PaintColorizer.applyColor(this, R.color.progress_bg, outerPaint)
        PaintColorizer.applyColor(this, R.color.progress_bg, arcPaint)

        //prograssbar background
        canvas.drawArc(innerBounds, 0f, 360f, false, arcPaint)

        // hour prograssbar background
        canvas.drawArc(dialBounds, 0f, 360f, false, outerPaint)

        // After this the two paints keep the progress colours, so the tracks need progress_bg
        // applied again at the start of each call.
        outerPaint.color = outerColor
        arcPaint.color = innerColor

        //minute progress draw
        canvas.drawArc(innerBounds, 270f, minuteSweep, false, arcPaint)

        //hour progress draw
        canvas.drawArc(dialBounds, 270f, hourSweep, false, outerPaint)
    }

    companion object {

        @JvmStatic
        fun drawRectArea(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            canvas: Canvas,
            paint: Paint
        ) {
            canvas.drawRect(
                Rect(
                    left,
                    top,
                    right,
                    bottom
                ), paint
            )
        }
    }
}
