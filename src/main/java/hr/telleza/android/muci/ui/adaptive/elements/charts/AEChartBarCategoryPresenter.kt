/*
 * Renders a category bar chart by passing the model and grouped chart data to the chart view of a
 * layout inflated at construction, while the base class triggers the first render and any
 * background load.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.BarCategoryChartBinding
import common.BarCategoryElement
import common.BindingInflater
import app.ChartData
import common.GroupedChartData

/**
 * Presenter that renders a category bar chart.
 *
 */
class AEChartBarCategoryPresenter(owner: AEContext, uiElement: BarCategoryElement, container: ViewGroup) : AEChartAbstractPresenter<BarCategoryElement>(owner, uiElement, container) {

    override lateinit var binding: BarCategoryChartBinding

    init {
        // bar category chart layout
        this.binding = BindingInflater.inflate(LayoutInflater.from(owner.getContext()), 2131558481, container, false)
    }

    override fun bind() {
        super.bind()
        // This runs after the base bind, so the first renderData call has already set orientation
        // and data before the element reaches the chart.
        binding.chart.setElement(model)
    }

    /**
     * Null data is ignored and the chart keeps what it shows. Any other type is cast to grouped
     * chart data, which throws if it is not one.
     */
    override fun renderData(data: ChartData?) {
        if (data != null) {
            binding.chart.setOrientationStart(model
                .orientationStart)
            binding.chart.setChartData(data as GroupedChartData)
        }
    }
}
