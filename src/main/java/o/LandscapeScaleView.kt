/*
 * Draws a horizontal bar: setData clamps the value and may change the fill colour, then invalidate
 * leads to onDraw, which paints the whole track and then the fill over the same rounded rect, cut
 * to the share.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import shared.PipeChartValues

/**
 * A horizontal pipe: a grey rounded track, filled from the start to the data's share (0 to 100)
 * in its colour.
 */
class LandscapeScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE0E0E0") }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF1565C0") }
    private val bar = RectF()

    /** The share drawn, 0 to 100. */
    var share: Double = 0.0
        private set

    fun setData(chartData: PipeChartValues) {
        // Out-of-range values are pinned, e.g. 130 draws as 100.
        share = chartData.value.coerceIn(0.0, 100.0)
        chartData.startColor?.let { valuePaint.color = Color.parseColor(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        bar.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bar, radius, radius, trackPaint)
        // Only the right edge moves: share 25 on a 400 px view ends the fill at 100 px.
        bar.right = (width * share / 100).toFloat()
        canvas.drawRoundRect(bar, radius, radius, valuePaint)
    }
}
