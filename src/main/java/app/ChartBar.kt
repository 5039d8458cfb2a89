package app

/** One bar of a [ChartDataBars] response. */
interface ChartBar : ChartComponent
