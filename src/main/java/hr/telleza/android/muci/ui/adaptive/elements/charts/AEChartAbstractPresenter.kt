package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.ViewGroup
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.AEContext
import app.ChartData
import common.ChartDataRequests
import common.ChartElement
import shared.ScopeProvider as LifecycleScopes
import o.ApiClient as ServiceApi
import common.ServiceClient

/**
 * Base class for chart presenters. Renders the chart data of the model and, when the model
 * has a data source, loads the data in the background and renders the loaded data.
 */
abstract class AEChartAbstractPresenter<MODEL : ChartElement>(
        owner: AEContext, model: MODEL, container: ViewGroup) :
        AEAbstractPresenter<MODEL>(owner, model, container) {

    override fun bind() {
        super.bind()
        setupChart()
        // Model data is drawn at once, so the chart shows something before any remote load
        // finishes.
        renderData(model.chartData)
        val chart = model.dataSource
        if (chart != null) {
            // A detached fragment has no context, and requireContext would throw, so no load is
            // started.
            if (fragment.context == null) return
            val client = ServiceClient.getInstance(fragment.requireContext())
            val scope = LifecycleScopes.scopeOf(fragment)
            scope.launch(context = Dispatchers.IO) {
                val request = ChartDataRequests.createRequest(client as ServiceApi, chart.endpoint,
                        chart.parameters)
                val result = request().await()
                // On error the data already drawn from the model stays on screen.
                if (result.error == null) {
                    // The request runs on IO, but rendering touches views and so moves back to the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        renderData(result.data)
                    }
                }
            }
        }
    }

    /** Sets the chart up before any data is drawn. */
    open fun setupChart() {
    }

    abstract fun renderData(data: ChartData?)
}
