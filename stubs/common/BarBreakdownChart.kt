// Stand-in for the bar-chart engine's chart view (MPAndroidChart's BarChart, not on Maven Central):
// it holds the description, legend, axes, renderer and data the presenter sets, and draws the bars
// (through its renderer), the x labels under their columns and the left axis with its steps.
package common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import o.ChartViewport
import shared.ChartAnimator
import shared.ChartComponentSettings

/**
 * Lays out a content area right of the left axis and above a row of x labels, has the renderer
 * draw the bars in it, then writes each visible column's label under its centre and the left axis
 * values from minimum to maximum in granularity steps, or in labelCount even steps when
 * granularity is off.
 */
class BarBreakdownChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val descriptionComponent = ChartComponentSettings()
    private val legend = ChartComponentSettings()
    private val horizontalAxis = HorizontalAxis()
    private val leftAxis = VerticalAxis()
    private val rightAxis = VerticalAxis()
    private val animator = ChartAnimator()
    private val viewport = ChartViewport()
    private var renderer = BreakdownBarRenderer(this, animator, viewport)
    private var data: BarSeriesData? = null
    private var visibleXRangeMaximum = Float.MAX_VALUE
    private var touchEnabled = true
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getLegendComponent(): ChartComponentSettings = legend
    fun getHorizontalAxis(): HorizontalAxis = horizontalAxis
    fun getLeftAxis(): VerticalAxis = leftAxis
    fun getRightAxis(): VerticalAxis = rightAxis
    fun getChartAnimator(): ChartAnimator = animator
    fun getViewport(): ChartViewport = viewport
    fun getData(): BarSeriesData? = data
    fun isTouchEnabled(): Boolean = touchEnabled

    fun setRenderer(renderer: BreakdownBarRenderer) { this.renderer = renderer }
    fun setData(data: BarSeriesData) { this.data = data }
    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }
    fun setVisibleXRangeMaximum(range: Float) { visibleXRangeMaximum = range }
    /**
     * These six setters ignore their argument here, unlike MPAndroidChart's BarChart, which uses
     * them to switch highlighting on drag and tap, the grid background, scaling and pinch zoom,
     * and whose setFitBars widens the x range so the outer bars show whole.
     */
    fun setHighlightPerDragEnabled(enabled: Boolean) {}
    fun setHighlightPerTapEnabled(enabled: Boolean) {}
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun setFitBars(enabled: Boolean) {}

    /** The columns shown at once: all of the data's, at most the visible range. */
    fun visibleColumns(): Int = minOf(data?.columnCount ?: 0, visibleXRangeMaximum.toInt())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        val density = resources.displayMetrics.density
        textPaint.textSize = horizontalAxis.textSize * density
        val labelSpace = textPaint.textSize * 1.5f
        val axisSpace = if (leftAxis.enabled) leftAxis.textSize * density * 3f else 0f
        val area = RectF(axisSpace, labelSpace / 2f, width.toFloat(), height - labelSpace)
        viewport.contentRect = area
        viewport.chartWidth = width.toFloat()
        viewport.chartHeight = height.toFloat()
        renderer.drawData(canvas)

        val columns = visibleColumns()
        if (columns > 0 && horizontalAxis.enabled) {
            textPaint.color = horizontalAxis.textColor
            textPaint.typeface = horizontalAxis.typeface
            textPaint.textAlign = Paint.Align.CENTER
            val columnWidth = area.width() / columns
            for (x in 0 until columns) {
                canvas.drawText(horizontalAxis.label(x.toFloat()), area.left + (x + 0.5f) * columnWidth,
                    height - textPaint.descent(), textPaint)
            }
        }
        if (leftAxis.enabled) {
            val min = leftAxis.axisMinimum ?: 0f
            val max = leftAxis.axisMaximum ?: data.dataSets.maxOfOrNull { it.getMaxY() } ?: 0f
            if (leftAxis.drawAxisLine) {
                linePaint.color = leftAxis.axisLineColor
                linePaint.strokeWidth = leftAxis.axisLineWidth
                canvas.drawLine(area.left, area.top, area.left, area.bottom, linePaint)
            }
            val step = if (leftAxis.granularityEnabled && leftAxis.granularity > 0f) leftAxis.granularity
                else (max - min) / leftAxis.labelCount
            if (leftAxis.drawLabels && max > min && step > 0f) {
                textPaint.textSize = leftAxis.textSize * density
                textPaint.color = leftAxis.textColor
                textPaint.typeface = leftAxis.typeface
                textPaint.textAlign = Paint.Align.RIGHT
                var value = min
                while (value <= max + step / 1000f) {
                    if (value < max || leftAxis.drawTopLabel) {
                        val y = area.bottom - area.height() * (value - min) / (max - min)
                        canvas.drawText(String.format("%.0f", value), area.left - density * 2f, y, textPaint)
                    }
                    value += step
                }
            }
        }
    }
}
