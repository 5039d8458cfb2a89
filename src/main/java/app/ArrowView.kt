/*
 * Draws a stroked, round-capped chevron centred in the view, whose peak height follows arrowRatio.
 * onMeasure records the centre point, and onDraw rebuilds the path from it on each draw. Setting
 * arrowRatio invalidates the view, so the next draw uses the new height.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class ArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var arrowHeight = 0f

    private var arrowHalfWidth = 0f

    private var centerX = 0f

    private var centerY = 0f

    private val paint: Paint = Paint()

    private val path: Path = Path()

    init {
        val scale = resources.displayMetrics.density
        // Sizes are dp scaled to pixels: on a density of 2 the chevron spans 60 px across and the
        // stroke is 10 px wide.
        arrowHalfWidth = 15f * scale
        arrowHeight = 5f * scale
        with(paint) {
            color = ColorResolver.getColor(context, 2131099720)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = this@ArrowView.arrowHeight
            isAntiAlias = true
        }
        with(path) {
            fillType = Path.FillType.EVEN_ODD
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.moveTo(centerX - arrowHalfWidth, centerY)
        // The peak rises arrowHeight times arrowRatio above the centre, so a ratio of 0 flattens
        // it to a straight line.
        path.lineTo(centerX, centerY - arrowHeight * arrowRatio)
        path.lineTo(centerX + arrowHalfWidth, centerY)
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The centre is half the size getDefaultSize picks for each spec; for example, an exact
        // width of 200 px gives centerX 100.
        centerX = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec).toFloat() / 2f
        centerY = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec).toFloat() / 2f
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Scales the arrow's height; setting it redraws the view.
     */
    var arrowRatio = 1f
        set(value) {
            field = value
            invalidate()
        }
}
