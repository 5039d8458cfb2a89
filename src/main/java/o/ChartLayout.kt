package o

import android.content.Context
import android.util.AttributeSet
import common.BarCategoryChartView

/** The chart of the horizontal bar overview element: a row per period, its bars growing from the start edge. */
open class ChartLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarCategoryChartView(context, attrs) {

    init {
        setOrientationStart(true)
    }
}
