/*
 * Shows a half-circle pipe chart by inflating its layout once, without attaching it to the parent,
 * and exposing it through binding. renderData casts the data to PipeChartValues and passes it,
 * together with the model's unit, to the layout's chart view. Null data leaves the chart
 * untouched, and any other data type throws ClassCastException.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import common.BindingInflater
import app.ChartData as ChartValues
import common.AEContext
import o.AbstractPipeHalfCircleChartBinding as HalfCircleBinding
import shared.HalfCircleChartElement
import shared.PipeChartValues

class AEChartPipeHalfCirclePresenter(host: AEContext,
                                     model: HalfCircleChartElement,
                                     parent: ViewGroup) :
    AEChartAbstractPresenter<HalfCircleChartElement>(host, model, parent) {

    val halfCircleBinding = BindingInflater.inflate<HalfCircleBinding>(
        LayoutInflater.from(host.context),
        R.layout.ae_element_chart_pipe_half_layout,
        parent,
        false)

    override val binding: ViewDataBinding
        get() = halfCircleBinding

    override fun renderData(data: ChartValues?) {
        data?.let {
            halfCircleBinding.run {
                chart.setData(
                    chartData = (it as PipeChartValues),
                    unit = model.unit)
            }
        }
    }
}
