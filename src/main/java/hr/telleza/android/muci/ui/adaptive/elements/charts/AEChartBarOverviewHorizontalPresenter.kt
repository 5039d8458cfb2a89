/*
 * Bar overview presenter that inflates its binding from a fixed layout resource and, whenever
 * chart data arrives, passes it to the binding's chart layout as bar chart data. A null data
 * argument leaves the view as it was.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import common.AEContext
import o.BarChartData
import o.ChartBarOverviewHorizontalBinding
import o.BarOverviewHorizontalModel
import o.BindingUtils
import o.ChartData

class AEChartBarOverviewHorizontalPresenter (context: AEContext, model: BarOverviewHorizontalModel, parent: ViewGroup): AEChartAbstractPresenter<BarOverviewHorizontalModel>(context, model, parent) {

    override val binding: ChartBarOverviewHorizontalBinding = BindingUtils.inflate(LayoutInflater.from(context.context), 2131558483, parent, false)

    override fun renderData(data: ChartData?) {
        if (data != null) {
            binding.chartLayout.setChartData(data as BarChartData)
        }
    }

}
