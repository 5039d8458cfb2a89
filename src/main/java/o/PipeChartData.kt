package o

import shared.HorizontalPipeChartElement

/** The model of a horizontal pipe chart with the two labels shown under the chart. */
abstract class PipeChartData : HorizontalPipeChartElement {
    @JvmField
    var firstLabel: LabelText? = null

    @JvmField
    var secondLabel: LabelText? = null
}
