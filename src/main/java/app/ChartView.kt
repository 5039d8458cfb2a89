package app

import android.content.Context
import android.util.AttributeSet
import common.BarCategoryChartView

/** The chart of the bar overview element: a column per period, its bars growing from the bottom. */
open class ChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarCategoryChartView(context, attrs)
