package common

import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The model of a breakdown bar chart: grouped data, the first part of each group a bar. */
interface BarBreakdownElement : ChartElement

/** Binding of the breakdown bar chart layout (ae_element_chart_bar_breakdown): the chart. */
class BarBreakdownChartBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val chart: BarBreakdownChart = root.findViewById<BarBreakdownChart>(R.id.chart)!!
}

/** The resource and drawing helpers under the names the bar presenter calls them by. */
typealias Fonts = app.TypefaceLoader
typealias ColorResolver = app.ColorResolver
typealias DashedLineStyle = shared.DashEffects
