/*
 * Draws a span's text on a rounded, coloured box padded on both sides.
 */
package app

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text over a rounded background of the given color, as the style gives its corners and padding.
 */
class BackgroundSpan(private val color: Int, private val style: BackgroundStyle) : ReplacementSpan() {

    /**
     * Reserves the text width plus both paddings: 40px text with padding 6 takes 52px.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * style.padding).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Saved so the shared paint gets the text colour back after drawing the box.
        val textColor = paint.color
        val width = paint.measureText(text, start, end) + 2 * style.padding
        paint.color = color
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), style.cornerRadius, style.cornerRadius, paint)
        paint.color = textColor
        // Text is inset one padding from the box's left edge, on the baseline y.
        canvas.drawText(text, start, end, x + style.padding, y.toFloat(), paint)
    }
}
