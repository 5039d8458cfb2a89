/*
 * A view that draws a horizontal progress bar. The bar is a full-size background rectangle with a
 * second rectangle over it, filled from the left to fillFraction of the width, both clipped to a
 * rounded rectangle, before the superclass draws its own content. setup stores the radius,
 * fraction and colours, rebuilds a paint or the clip path only when its value changes, and always
 * invalidates.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.ViewTreeObserver

class DocumentDetectorResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DetectionMode(context, attrs, defStyle) {

    private var clipPath: Path? = null
    private var cornerRadius: Float = 0f
    private var backgroundPaint: Paint? = null
    private var progressPaint: Paint? = null
    private var currentBackgroundColor: Int = 0
    private var currentProgressColor: Int = 0
    /**
     * Fraction of the width that is filled; for example, 0.25 on a 400px-wide view draws the
     * progress rectangle 100px wide.
     */
    private var fillFraction: Double = 0.0

    override fun onDraw(canvas: Canvas) {
        // Until the first layout pass after a radius change, clipPath is null and nothing is
        // clipped.
        clipPath?.let(canvas::clipPath)

        backgroundPaint?.let { paint ->
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }

        progressPaint?.let { paint ->
            canvas.drawRect(
                0f,
                0f,
                (fillFraction * width).toFloat(),
                height.toFloat(),
                paint
            )
        }

        super.onDraw(canvas)
    }

    fun setup(radius: Float, fraction: Double, backgroundColor: Int, progressColor: Int) {
        if (cornerRadius != radius) {
            // The clip path depends on the laid-out size, so it is built after the next layout pass
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself, so the path is built once per radius
                        // change.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        cornerRadius = radius
                        clipPath = Path().apply {
                            // The rounded rectangle is inset by the padding, so the bars are
                            // clipped to the content area.
                            addRoundRect(
                                paddingLeft.toFloat(),
                                paddingTop.toFloat(),
                                width.toFloat() - paddingRight,
                                height.toFloat() - paddingBottom,
                                radius,
                                radius,
                                Path.Direction.CW
                            )
                        }
                    }
                }
            )
        }

        if (fillFraction != fraction) {
            fillFraction = fraction
        }

        // The stored colour starts at 0, so a first call with colour 0 creates no paint and no
        // background is drawn; progressColor works the same way.
        if (currentBackgroundColor != backgroundColor) {
            currentBackgroundColor = backgroundColor
            backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = backgroundColor
                isAntiAlias = true
            }
        }

        if (currentProgressColor != progressColor) {
            currentProgressColor = progressColor
            progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = progressColor
                isAntiAlias = true
            }
        }

        invalidate()
    }
}
