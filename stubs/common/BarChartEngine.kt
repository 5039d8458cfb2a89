// Stand-in for the bar-chart engine (MPAndroidChart's bar data sets, axes, value formatter and bar
// renderer, not on Maven Central) that AEChartBarBreakdownPresenter drives under these names: the
// series hold their points and colours, the axes their settings and range, and the renderer draws
// each point as a plain bar in the chart's content area (no touch, zoom or animation is rebuilt).
package common

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import o.ChartViewport
import shared.ChartAnimator

/** Turns an axis position into its label. */
interface AxisLabelFormatter {
    fun format(f: Float): String
}

/** One bar: its x column and its height. */
class BarPoint(val x: Float, val y: Float)

/** A series of bars with their colours (one a bar, repeated when fewer) and optional second colours. */
class BarSeries(val points: List<BarPoint>, val label: String) {
    private var colors: List<Int> = listOf(0xFF8CEAFF.toInt())
    var secondaryColors: List<Int> = emptyList()
    var drawValues = true
    var labelTextSize = 10f
        private set

    fun setBarColors(colors: List<Int>) { this.colors = colors }
    fun getBarColor(index: Int): Int = if (colors.isEmpty()) 0 else colors[index % colors.size]
    fun getSecondaryColor(index: Int): Int? = secondaryColors.getOrNull(index)
    fun setLabelTextSize(size: Float) { labelTextSize = size }
    fun getMaxY(): Float = points.maxOfOrNull { it.y } ?: 0f
}

/** The bar series a chart shows, and the width of a bar as a part of its column (0..1). */
class BarSeriesData(val dataSets: List<BarSeries>) {
    var barWidth = 0.85f

    /** How many columns the points span (the highest x plus one). */
    val columnCount: Int get() = dataSets.flatMap { it.points }.maxOfOrNull { it.x.toInt() + 1 } ?: 0
}

/** The settings an axis of a bar chart adds: the step between its labels. */
open class BarAxis : shared.ChartAxisSettings() {
    var granularity = 1f
    var granularityEnabled = false
}

class HorizontalAxis : BarAxis() {
    enum class Position { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = Position.TOP
    var labelWidth = 1
    var labelFormatter: AxisLabelFormatter? = null

    fun label(x: Float): String = labelFormatter?.format(x) ?: x.toInt().toString()
}

class VerticalAxis : BarAxis() {
    var axisLineColor = 0
    var drawZeroLine = true
    var drawTopLabel = true
    var axisLineDash: DashPathEffect? = null
        private set

    fun disableAxisLineDash() { axisLineDash = null }
}

/**
 * Draws every point of the chart's data as a bar centred in its column, from the axis minimum up to
 * its value, filled with its colour (fading to its second colour when it has one).
 */
open class BreakdownBarRenderer(
    private val chart: BarBreakdownChart,
    private val animator: ChartAnimator,
    private val viewport: ChartViewport
) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    open fun drawData(canvas: Canvas) {
        val data = chart.getData() ?: return
        val area = viewport.contentRect ?: return
        val columns = chart.visibleColumns()
        if (columns == 0) return
        val columnWidth = area.width() / columns
        val axis = chart.getLeftAxis()
        val min = axis.axisMinimum ?: 0f
        val max = axis.axisMaximum ?: data.dataSets.maxOf { it.getMaxY() }
        if (max <= min) return
        for (set in data.dataSets) {
            set.points.forEachIndexed { index, point ->
                if (point.x >= columns) return@forEachIndexed
                val centre = area.left + (point.x + 0.5f) * columnWidth
                val half = columnWidth * data.barWidth / 2f
                val top = area.bottom - area.height() * ((point.y - min) / (max - min)).coerceIn(0f, 1f) * animator.phaseY
                val color = set.getBarColor(index)
                val second = set.getSecondaryColor(index)
                paint.shader = if (second != null) {
                    LinearGradient(0f, top, 0f, area.bottom, color, second, Shader.TileMode.CLAMP)
                } else null
                paint.color = color
                canvas.drawRect(centre - half, top, centre + half, area.bottom, paint)
            }
        }
        paint.shader = null
    }
}

/** The engine's helpers under the name the bar presenter calls them by. */
typealias DisplayUtils = shared.ChartUtils
