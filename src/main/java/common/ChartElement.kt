package common

import android.content.Context
import o.ApiClient
import o.BankingApplication
import o.DataLoaders
import o.RequestParam

/** The model of a chart element: the data it shows first and where it loads newer data (null: nowhere). */
interface ChartElement : PresenterModel {
    val chartData: app.ChartData?
    val dataSource: ChartSource?
}

/** A getChartData call: the chart type it asks for and its parameters. */
class ChartSource(@JvmField val endpoint: String, @JvmField val parameters: List<RequestParam>?)

/** The back end's client of the running app. */
object ServiceClient {
    @JvmStatic
    fun getInstance(context: Context): ApiClient =
        (context.applicationContext as? BankingApplication)?.apiClient() ?: ApiClient(ApiClient.serverUrl)
}

/** The chart data loads (DataLoaders.chartData). */
object ChartDataRequests {
    @JvmStatic
    fun createRequest(api: ApiClient, endpoint: String, parameters: List<RequestParam>?) =
        DataLoaders.chartData(api, endpoint, parameters)
}
