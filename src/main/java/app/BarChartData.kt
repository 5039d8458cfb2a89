package app

import o.LabelText
import java.math.BigDecimal

/**
 * The data of a comparison bar chart: its sets, of which the first is drawn left of the centre and
 * the second right of it.
 */
class BarChartData(@JvmField val sets: List<BarSet>)

/** One stacked bar of a comparison chart: its label (under the bar) and its segments, bottom up. */
class BarSet(@JvmField val label: LabelText?, @JvmField val bars: List<BarSegment>)

/**
 * A segment of a stacked bar: its value, its colour ("#RRGGBB"), the colour its gradient starts
 * with at the top (none: a plain colour) and its label beside the bar.
 */
class BarSegment(
    @JvmField val value: BigDecimal,
    @JvmField val color: String,
    @JvmField val startColor: String? = null,
    @JvmField val label: LabelText? = null,
)
