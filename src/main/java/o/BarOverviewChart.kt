package o

import common.ChartElement
import common.GroupedChartData

/** The data of a bar overview chart: one group (label and bars) per period. */
open class BarChartData : GroupedChartData()

/** The model of a bar overview chart. */
interface BarOverviewModel : ChartElement

/** The model of a bar overview chart laid out horizontally. */
interface BarOverviewHorizontalModel : ChartElement


