package o

/**
 * What a circular gauge (o.CircularGaugeView) shows: its progress (0 to 100), the two colours
 * ("#RRGGBB") its arc runs between, and the labels under the arc's two ends (null: none).
 */
open class GaugeData(
    @JvmField val progress: Double,
    @JvmField val startColor: String,
    @JvmField val endColor: String,
    @JvmField val startLabelData: LabelText? = null,
    @JvmField val endLabelData: LabelText? = null
)
