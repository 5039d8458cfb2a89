// Stand-in for the line-chart engine (MPAndroidChart's axes, line data sets and axis renderers, not on
// Maven Central) that AEChartLinePresenter drives under these names: it keeps the settings and data the
// presenter gives it; it draws nothing (no renderer is rebuilt).
package shared

import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import o.ChartEntry
import o.ChartTransformer

/** A chart part that can be switched off (description, legend, axes). */
open class ChartComponentSettings {
    @JvmField var enabled = true
}

/** The settings of one axis, with an automatic range unless a bound is set. */
open class ChartAxisSettings : ChartComponentSettings() {
    var typeface: Typeface? = null
    var textColor = 0
    private var labelTextSize = 10f
    val textSize: Float get() = labelTextSize
    var drawAxisLine = true
    var drawGridLines = true
    var drawLabels = true
    var gridLineWidth = 1f
    var axisLineWidth = 1f
    var gridColor = 0
    var gridDashEffect: DashPathEffect? = null
    var labelCount = 6
    var forceLabels = false
    private var minimum: Float? = null
    private var maximum: Float? = null
    /** The set bounds; null: taken from the data. */
    val axisMinimum: Float? get() = minimum
    val axisMaximum: Float? get() = maximum

    fun setTextSize(size: Float) { labelTextSize = size }
    fun setAxisMinimum(value: Float) { minimum = value }
    fun resetAxisMinimum() { minimum = null }
    fun resetAxisMaximum() { maximum = null }
    fun setAxisMaximum(value: Float) { maximum = value }
}

class ChartXAxis : ChartAxisSettings() {
    enum class Position { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = Position.TOP
    var avoidLabelClipping = false
}

class ChartYAxis : ChartAxisSettings() {
    enum class LabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    var labelPosition = LabelPosition.OUTSIDE_CHART
    var drawTopLabel = true
    var zeroLineColor = 0
}

/** The chart's animation phases (both 1: fully shown). */
class ChartAnimator {
    var phaseX = 1f
    var phaseY = 1f
}

/** A line series as the chart reads it. */
interface LineSeriesSource {
    val entries: List<ChartEntry>
    fun setDrawValues(enabled: Boolean)
}

class LineSeriesSet(override val entries: List<ChartEntry>, val label: String) : LineSeriesSource {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private var color = 0
    var axisSide = o.ChartAxis.AxisDependency.LEFT
    var highlightEnabled = true
    var mode = Mode.LINEAR
    var drawCircleHole = true
    var drawCircles = true
    var drawHighlightLines = true
    var drawFilled = false
    var fillAlpha = 85
    var lineWidth = 1f
    var circleColors: MutableList<Int> = ArrayList()
    var circleHoleColor = 0
    var circleRadius = 4f
    var fillDrawable: Drawable? = null
    var fillColor = 0
    private var valuesShown = true
    val drawValues: Boolean get() = valuesShown

    fun setColor(color: Int) { this.color = color }
    fun getColor(): Int = color
    override fun setDrawValues(enabled: Boolean) { valuesShown = enabled }
}

class LineSeriesData(val dataSetList: List<LineSeriesSource>)

/** The x axis renderer that draws the given labels at the entries' x positions. */
class LineXAxisRenderer(val animator: ChartAnimator, val axis: ChartXAxis, val transformer: ChartTransformer) {
    var labels: List<String> = emptyList()
        private set

    fun setLabels(labels: List<String>) { this.labels = labels }
}

class LineYAxisRenderer(val animator: ChartAnimator, val axis: ChartYAxis, val transformer: ChartTransformer)

/** The engine's helpers the presenter calls. */
object ChartUtils {
    fun dpToPx(dp: Float): Float = o.UnitUtils.dpToPx(dp)

    fun getSdkInt(): Int = Build.VERSION.SDK_INT
}
