package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import shared.BindingInflater
import shared.ChartValues
import common.AEContext
import shared.HorizontalPipeChartElement
import o.LandscapeScaleBinding
import shared.PipeChartValues

/**
 * Presents a horizontal pipe chart; unlike the half-circle variant, it passes no unit.
 */
class AEChartPipeHorizontalPresenter(host: AEContext,
                                     model: HorizontalPipeChartElement,
                                     parent: ViewGroup) :
    AEChartAbstractPresenter<HorizontalPipeChartElement>(host, model, parent) {

    val landscapeBinding = BindingInflater.inflate<LandscapeScaleBinding>(
        LayoutInflater.from(host.context),
        R.layout.ae_element_chart_pipe_horizontal_layout,
        parent,
        false)

    override fun getBinding(): ViewDataBinding {
        return landscapeBinding
    }

    /**
     * Null data leaves the chart unchanged; a non-PipeChartValues value throws ClassCastException.
     */
    override fun bind(data: ChartValues?) {
        data?.let {
            landscapeBinding.run {
                chart.setData(chartData = (it as PipeChartValues))
            }
        }
    }
}
