package o

/**
 * What a [ScaleBarView] shows: how far the bar is filled (0 to 100) and the colours ("#RRGGBB")
 * its gradient runs between.
 */
data class ScaleBarData(
    val percentage: Double,
    val startColor: String,
    val endColor: String
)
