/*
 * Tests that the vertical and horizontal bar overview presenters hand the model's BarChartData to
 * their chart views as the same instance. The Overview model implements both model interfaces, so
 * one class serves both presenters. The two layouts differ only in orientationStart, which is
 * false for vertical and true for horizontal. A renderData(null) call after binding must not
 * replace the model's data.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ChartGroup
import common.ChartPart
import common.ChartSource
import o.BarChartData
import o.BarOverviewHorizontalModel
import o.BarOverviewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEChartBarOverviewPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Implements both overview model interfaces so the same data object can be given to either
     * presenter.
     */
    private class Overview(override val chartData: app.ChartData?) : BarOverviewModel, BarOverviewHorizontalModel {
        override val dataSource: ChartSource? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun bothLayoutsDrawTheModelsBarsAndKeepThemWhenNoDataComes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Two groups, each with a single part in the same colour; the horizontal check expects
        // exactly these two groups.
        val data = BarChartData().apply {
            groups = listOf(ChartGroup("Jan", listOf(ChartPart(120.0, "#C62828"))), ChartGroup("Feb", listOf(ChartPart(80.0, "#C62828"))))
        }

        val vertical = AEChartBarOverviewPresenter(host, Overview(data), FrameLayout(activity))
        vertical.bind()
        // Passing null as new data leaves the bound chart data untouched; assertSame then checks
        // it is the model's own instance rather than a copy.
        vertical.renderData(null)
        assertSame(data, vertical.binding.chartView.data)
        assertFalse(vertical.binding.chartView.orientationStart)

        val horizontal = AEChartBarOverviewHorizontalPresenter(host, Overview(data), FrameLayout(activity))
        horizontal.bind()
        assertSame(data, horizontal.binding.chartLayout.data)
        // The horizontal layout starts its bars from the start edge, unlike the vertical one.
        assertTrue(horizontal.binding.chartLayout.orientationStart)
        assertEquals(2, horizontal.binding.chartLayout.data!!.groups.size)
    }
}
