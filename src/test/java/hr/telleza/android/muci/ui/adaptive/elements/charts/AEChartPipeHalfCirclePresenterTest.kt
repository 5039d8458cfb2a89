/*
 * Checks that, with no data source, the half-circle presenter draws the value from the model's
 * chartData and builds its label from that value and the model's unit. A single test binds a Gauge
 * holding 42.0 and reads back the chart's share and label.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ChartSource
import o.AbstractPipeHalfCircleChartBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.HalfCircleChartElement
import shared.PipeChartValues

@RunWith(RobolectricTestRunner::class)
class AEChartPipeHalfCirclePresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Gives the model the unit "%", which the label is expected to carry.
     */
    private class Gauge(override val chartData: app.ChartData?) : HalfCircleChartElement {
        override val unit = "%"
        override val dataSource: ChartSource? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun withoutADataSourceTheChartShowsTheModelsDataWithItsUnit() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        val data = PipeChartValues().apply { value = 42.0 }
        val presenter = AEChartPipeHalfCirclePresenter(host, Gauge(data), FrameLayout(activity))
        presenter.bind()
        val chart = (presenter.binding as AbstractPipeHalfCircleChartBinding).chart
        // The share is the raw value with no scaling, compared with zero tolerance.
        assertEquals(42.0, chart.share, 0.0)
        // 42.0 is shown without decimals, followed by a space and the unit.
        assertEquals("42 %", chart.label)

    }
}
