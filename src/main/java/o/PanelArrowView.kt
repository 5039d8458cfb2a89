/*
 * Draws a two-segment stroke from the left padding edge to the centre and on to the right padding
 * edge. setArrowRatio clamps the ratio to -1..1 and redraws; onDraw moves the centre point by up
 * to a quarter of the height, upward for negative ratios and downward for positive ones.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A chevron drawn across the view's width: ratio -1 points it up, 0 flat, 1 down.
 */
class PanelArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var ratio = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Three density-independent pixels, converted to pixels with the display density.
        strokeWidth = 3 * resources.displayMetrics.density
        color = 0xFF5A6B7D.toInt()
    }

    private val path = Path()

    fun setArrowRatio(ratio: Float) {
        this.ratio = ratio.coerceIn(-1f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val midY = height / 2f
        // Example: height 40 gives midY 20; ratio 1 puts the tip at 30, lower on screen, and ratio
        // -1 puts it at 10.
        val tip = midY + ratio * height / 4f
        path.reset()
        path.moveTo(paddingLeft.toFloat(), midY)
        path.lineTo(width / 2f, tip)
        path.lineTo((width - paddingRight).toFloat(), midY)
        canvas.drawPath(path, paint)
    }
}
