// Stand-in for the line-chart engine's chart view (MPAndroidChart's LineChart, not on Maven Central):
// it holds the axes, x axis renderer and data the presenter sets; it draws nothing.
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import shared.ChartAnimator
import shared.ChartComponentSettings
import shared.ChartXAxis
import shared.ChartYAxis
import shared.LineSeriesData
import shared.LineXAxisRenderer
import shared.LineYAxisRenderer

/**
 * The setters other than setData and setXAxisRenderer ignore their arguments, whereas
 * MPAndroidChart's LineChart applies each one, and setData here only stores the data, without the
 * recalculation that the library's setData triggers.
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val description = ChartComponentSettings()
    val legend = ChartComponentSettings()
    val xAxis = ChartXAxis()
    val leftAxis = ChartYAxis()
    val rightAxis = ChartYAxis()
    val animator = ChartAnimator()
    private val viewport = ChartViewport()
    private val leftTransformer = ChartTransformer(viewport)
    private val rightTransformer = ChartTransformer(viewport)

    private var seriesData: LineSeriesData? = null
    val data: LineSeriesData? get() = seriesData
    private var xRenderer: LineXAxisRenderer? = null
    val xAxisRenderer: LineXAxisRenderer? get() = xRenderer

    fun getTransformer(side: ChartAxis.AxisDependency): ChartTransformer =
        if (side == ChartAxis.AxisDependency.LEFT) leftTransformer else rightTransformer

    fun setRendererLeftYAxis(renderer: LineYAxisRenderer) {}
    fun setXAxisRenderer(renderer: LineXAxisRenderer) { xRenderer = renderer }
    fun setData(data: LineSeriesData) { seriesData = data }
    fun setNoDataText(text: String) {}
    fun setTouchEnabled(enabled: Boolean) {}
    fun setHighlightPerDragEnabled(enabled: Boolean) {}
    fun setDragEnabled(enabled: Boolean) {}
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {}
}
