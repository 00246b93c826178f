package app.clock

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import background.ClockBackground

/**
 * Only the Context constructor exists, so this view is built from code rather than inflated from
 * layout XML. Callers set the fields below before drawing.
 */
@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
class ClockFaceView(context: Context) : View(context) {

    /**
     * Resource ids are 0 until drawClock stores them, and each drawClock call overwrites all four.
     */
    var dial_res = 0
    var second_res = 0
    var minute_res = 0
    var hour_res = 0
    var backgroundBitmap: Bitmap? = null
    var progressStrokeWidth = 10
    var styleIndex = 0
    /**
     * The drawClock offset is derived from these values. While both stay 0, the canvas is not
     * shifted.
     */
    var centerX = 0f
    var centerY = 0f
    /**
     * When this is null, drawClock draws only the needles, with no background under them.
     */
    var backgroundDrawable: ClockBackground? = null

    // Picks the dial and hand drawables for the current style; API 25 and below draw through drawOverlay.
    @SuppressLint("InflateParams")
    private fun setAnimatedClock(canvas: Canvas) {


        // Only style ids 136 to 153 draw anything. Any other index falls through to the empty
        // else. Styles come in groups that share one set of scale arguments: 136 to 139, 140 to
        // 145, 146 to 149, and 150 to 153.
        when (styleIndex) {
            136 ->
                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.a1, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_yellow, canvas)
                } else  {

                    drawClock(canvas, R.drawable.a1, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_yellow, 1.03f, 1.5f, 0.9f, 1.9f, 2.4f, 1.07f, 2.0f, 1.1f)

                }

            137 ->
                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.a0, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.a0, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.03f, 1.5f, 0.9f, 1.9f, 2.4f, 1.07f, 2.0f, 1.1f)

                }

            138 ->
                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.a3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_yellow, canvas)
                } else  {

                    drawClock(canvas, R.drawable.a3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_yellow, 1.03f, 1.5f, 0.9f, 1.9f, 2.4f, 1.07f, 2.0f, 1.1f)

                }

            139 ->
                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.a2, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.a2, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.03f, 1.5f, 0.9f, 1.9f, 2.4f, 1.07f, 2.0f, 1.1f)

                }

            // 140 to 145 use a larger divisor (1.5) than 136 to 139 (1.03), so the dial sits
            // further from the left edge.
            140 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            141 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_4, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_4, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            // Same drawables and arguments as 141.
            142 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_4, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_4, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            143 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_6, R.drawable.anim_h_6, R.drawable.anim_m_6, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_6, R.drawable.anim_h_6, R.drawable.anim_m_6, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            144 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.dddd, R.drawable.hhhh, R.drawable.mmmm, R.drawable.anim_s_11, canvas)
                } else  {

                    drawClock(canvas, R.drawable.dddd, R.drawable.hhhh, R.drawable.mmmm, R.drawable.anim_s_11, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)

                }

            145 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_7, R.drawable.anim_h_7, R.drawable.anim_m_7, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_7, R.drawable.anim_h_7, R.drawable.anim_m_7, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            // 146 to 149 pass a negative dd, unlike the other groups.
            146 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_12, R.drawable.anim_h_10, R.drawable.anim_m_10, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_12, R.drawable.anim_h_10, R.drawable.anim_m_10, R.drawable.anim_s_red, 2.5f, 1.2f, 0.92f, 1.9f, -7.0f, 0.95f, 0.9f, 0.96f)

                }

            147 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_20, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_20, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 2.5f, 1.2f, 0.92f, 1.9f, -7.0f, 0.95f, 0.9f, 0.96f)

                }

            148 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_19, R.drawable.anim_h_19, R.drawable.anim_m_19, R.drawable.anim_s_19, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_19, R.drawable.anim_h_19, R.drawable.anim_m_19, R.drawable.anim_s_19, 2.5f, 1.2f, 0.92f, 1.9f, -7.0f, 0.95f, 0.9f, 0.96f)

                }

            149 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_23, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_23, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 2.5f, 1.2f, 0.92f, 1.9f, -7.0f, 0.95f, 0.9f, 0.96f)

                }


            // 150 to 153 share this argument set and differ only by dial drawable.
            150 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_25, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_25, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.41f, 1.5f, 1.0f, 2.0f, 5.0f, 1.11f, 1.25f, 1.1f)

                }

            151 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.dial9_1, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.dial9_1, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.41f, 1.5f, 1.0f, 2.0f, 5.0f, 1.11f, 1.25f, 1.1f)

                }

            152 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.dial9_2, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.dial9_2, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.41f, 1.5f, 1.0f, 2.0f, 5.0f, 1.11f, 1.25f, 1.1f)

                }

            153 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.dial9_3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.dial9_3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.41f, 1.5f, 1.0f, 2.0f, 5.0f, 1.11f, 1.25f, 1.1f)

                }
            else -> {}
        }


    }

    /**
     * Stores the four ids into the fields, then shifts the canvas and draws. defaultDivisor and aa
     * set the position only. bb to gg are passed to drawScaledNeedles unchanged.
     */
    fun drawClock(
        canvas: Canvas, dialRes: Int, hourRes: Int, minuteRes: Int, secondRes: Int,
        defaultDivisor: Float, aa: Float, bb: Float, cc: Float, dd: Float, ee: Float, ff: Float,
        gg: Float
    ) {
        this.dial_res = dialRes
        this.hour_res = hourRes
        this.minute_res = minuteRes
        this.second_res = secondRes
        // For example, centerX 540 and centerY 960 with divisor 1.5 and aa 1.5 give a translation
        // of 180 by 640. With 2.5 and 1.2, they give 324 by 800. The translate is not undone here,
        // so it stays on the canvas after return.
        canvas.translate(this.centerX - (this.centerX / defaultDivisor), this.centerY / aa)
        val clockBackground = this.backgroundDrawable
        if (clockBackground != null) {
            // The background draws after the translate, so it moves with the needles. It draws
            // before them, so the needles end up on top.
            clockBackground.draw(canvas)
            val i = this.dial_res
            val i2 = this.second_res
            val i3 = this.minute_res
            // drawScaledNeedles takes dial, second, minute, hour, which is not the dial, hour,
            // minute, second order of drawClock. Swapping these swaps the hand images.
            drawScaledNeedles(canvas, i, i2, i3, this.hour_res, bb, cc, dd, ee, ff, gg)
            return
        }
        // This is the same call as the background branch, without the background draw.
        val i4 = this.dial_res
        val i5 = this.second_res
        val i6 = this.minute_res
        drawScaledNeedles(canvas, i4, i5, i6, this.hour_res, bb, cc, dd, ee, ff, gg)
    }


}
