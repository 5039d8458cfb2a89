package shared

import android.content.Context
import android.graphics.DashPathEffect
import android.util.TypedValue
import common.ChartElement

/** The model of a line chart element. */
interface LineChartElement : ChartElement

/** A line chart's data: its series and the x-axis labels, by position. */
open class LineChartValues : app.ChartData() {
    @JvmField
    var series: List<LineChartSeries> = emptyList()

    @JvmField
    var labels: List<String> = emptyList()
}

/** One line: its values and format, its colour and the colour of the dot on its last value (null: the theme's). */
open class LineChartSeries : app.ChartDataSeries() {
    var color: String = "#000000"
    var endColor: String? = null
}

/** The dashes of chart grid lines: 1.5dp dash, 0.6dp gap, 1.5dp dash, 2dp gap. */
object DashEffects {
    fun createDashEffect(context: Context): DashPathEffect {
        val metrics = context.resources.displayMetrics
        fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)
        return DashPathEffect(floatArrayOf(dp(1.5f), dp(0.6f), dp(1.5f), dp(2f)), 0f)
    }
}
