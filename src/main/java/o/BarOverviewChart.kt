package o

import android.view.View
import androidx.databinding.ViewDataBinding
import common.BarCategoryChartView
import common.ChartElement
import common.GroupedChartData
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The data of a bar overview chart: one group (label and bars) per period. */
open class BarChartData : GroupedChartData()

/** The model of a bar overview chart. */
interface BarOverviewModel : ChartElement

/** The model of a bar overview chart laid out horizontally. */
interface BarOverviewHorizontalModel : ChartElement

/** Binding of the bar overview layout: the chart, its bars growing from the bottom. */
class BarOverviewBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val chart: BarCategoryChartView = root.findViewById<BarCategoryChartView>(R.id.chart)!!
}

/** Binding of the horizontal bar overview layout: the chart, its bars growing from the start edge. */
class BarOverviewHorizontalBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val chart: BarCategoryChartView = root.findViewById<BarCategoryChartView>(R.id.chart)!!.apply {
        setOrientationStart(true)
    }
}
