/*
 * Shows a horizontal pipe scale by inflating its layout once, without attaching it to the parent,
 * and exposing it through binding. renderData casts the data to PipeChartValues and passes it to
 * the layout's scale view without any unit. Null data leaves the scale as it is, and any other
 * data type throws ClassCastException.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import shared.BindingInflater
import app.ChartData as ChartValues
import common.AEContext
import shared.HorizontalPipeChartElement
import o.LandscapeScaleBinding
import shared.PipeChartValues

class AEChartPipeHorizontalPresenter(host: AEContext,
                                     model: HorizontalPipeChartElement,
                                     parent: ViewGroup) :
    AEChartAbstractPresenter<HorizontalPipeChartElement>(host, model, parent) {

    val landscapeBinding = BindingInflater.inflate<LandscapeScaleBinding>(
        LayoutInflater.from(host.context),
        R.layout.ae_element_chart_pipe_horizontal_layout,
        parent,
        false)

    override val binding: ViewDataBinding
        get() = landscapeBinding

    override fun renderData(data: ChartValues?) {
        data?.let {
            landscapeBinding.run {
                scale.setData(chartData = (it as PipeChartValues))
            }
        }
    }
}
