/*
 * Bar overview presenter that inflates its binding from a fixed layout resource and, when chart
 * data arrives, passes it to the binding's chart view as bar chart data. A null data argument
 * changes nothing.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import common.AEContext
import o.BarChartData
import app.ChartBarOverviewBinding
import o.BarOverviewModel
import o.BindingUtils
import o.ChartData

class AEChartBarOverviewPresenter(context: AEContext, model: BarOverviewModel, parent: ViewGroup): AEChartAbstractPresenter<BarOverviewModel>(context, model, parent) {

    override val binding: ChartBarOverviewBinding = BindingUtils.inflate(LayoutInflater.from(context.context), 2131558482, parent, false)


    override fun renderData(data: ChartData?) {
        if (data != null) {
            binding.chartView.setChartData(data as BarChartData)
        }
    }

}
