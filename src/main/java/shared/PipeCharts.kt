package shared

import common.ChartElement

/** The model of a half-circle pipe chart: the unit shown after its value. */
interface HalfCircleChartElement : ChartElement {
    val unit: String?
}

/** A pipe chart's data: the share filled (0 to 100), its colour and a text under the value. */
open class PipeChartValues : app.ChartData() {
    @JvmField
    var value: Double = 0.0

    /** "#RRGGBB" or "#AARRGGBB"; null: the chart's own colour. */
    @JvmField
    var startColor: String? = null

    @JvmField
    var optionalText: String? = null
}

/** The model of a horizontal pipe chart (its labels stand in o.PipeChartData). */
interface HorizontalPipeChartElement : ChartElement
