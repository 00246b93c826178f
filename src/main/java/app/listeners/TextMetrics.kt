package app.listeners

import android.graphics.Canvas
import android.graphics.Typeface

// Where the smart clock faces anchor their text horizontally.
object TextMetrics {
    // The canvas width divided by divisor (2 gives its centre). The text's typeface does not move
    // the anchor.
    fun centerX(typeface: Typeface?, canvas: Canvas, divisor: Int): Float = canvas.width / divisor.toFloat()
}
