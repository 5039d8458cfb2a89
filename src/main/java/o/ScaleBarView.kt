/*
 * Draws a rounded horizontal bar: a translucent track across the full width with a gradient
 * progress segment over it. setData stores a percentage and colors and requests layout, onLayout
 * turns them into a pixel length and a one-time gradient shader, and onDraw paints both lines.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class ScaleBarView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var gradient: LinearGradient? = null
    /**
     * Sixteen density-independent pixels in screen pixels, for example 32 at density 2.
     */
    private val strokeWidth = 16f * this.resources.displayMetrics.density
    private var percent = 0
    private var progressWidth = 0f
    private var startColor: Int = Color.parseColor("#00AFD0")
    private var endColor: Int = Color.parseColor("#48EA65")
    private val progressPaint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        strokeWidth = this@ScaleBarView.strokeWidth
    }
    private val trackPaint = Paint().apply {
        color = Color.parseColor("#4DE5E5E5")
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        strokeWidth = this@ScaleBarView.strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke is used both as the line's vertical centre and as its horizontal inset,
        // so the round caps stay inside the view.
        val y = trackPaint.strokeWidth / 2
        canvas.drawLine(
            y,
            y,
            measuredWidth - y,
            y,
            trackPaint
        )
        if (progressWidth > 0) {
            canvas.drawLine(
                y,
                y,
                progressWidth,
                y,
                progressPaint
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Half a stroke is subtracted because the round cap extends past the end point. With
            // width 400, stroke 32 and 50 percent, the end is 184 and the cap reaches 200, half
            // the bar. At 100 percent the end is 384, matching the track. At 0 the value is -16
            // and is raised to 32, so a short stub always shows.
            progressWidth = (measuredWidth * (percent / 100f)) - strokeWidth / 2
            if (progressWidth < strokeWidth) {
                progressWidth = strokeWidth
            }
            // The gradient spans the progress part and is built only once
            if (gradient == null) {
                gradient = LinearGradient(
                    0f,
                    0f,
                    progressWidth,
                    0f,
                    startColor,
                    endColor,
                    Shader.TileMode.CLAMP
                )

                progressPaint.shader = gradient
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(heightMeasureSpec)

        var desiredHeight: Int = strokeWidth.toInt()

        // Height defaults to the stroke width unless given exactly
        desiredHeight = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            // With a 20-pixel limit and a 32-pixel stroke, the height becomes 20.
            MeasureSpec.AT_MOST -> Math.min(desiredHeight, widthSize)
            else -> desiredHeight
        }

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    fun setData(data: ScaleBarData?) {
        if (data != null) {
            this.percent = data.percentage.toInt()
            // Color.parseColor throws IllegalArgumentException for an unparseable string. A null
            // data argument leaves the view unchanged.
            this.startColor = Color.parseColor(data.startColor)
            this.endColor = Color.parseColor(data.endColor)
            this.requestLayout()
        }
    }
}
