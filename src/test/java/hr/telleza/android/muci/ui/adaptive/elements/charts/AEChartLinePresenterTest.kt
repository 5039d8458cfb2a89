/*
 * Checks that the line chart presenter draws two LineSeriesSets for each series: the line itself,
 * then a one-point dot on its last value. It also checks that lineMode strings map to line modes
 * with a fallback, that colours come from the series or the theme, and that labels reach the
 * x-axis renderer. The bind helper builds its own activity and host and returns the binding cast
 * to AbstractLineChartBinding.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.graphics.Color
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ChartSource
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import o.AbstractLineChartBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.LineChartElement
import shared.LineChartSeries
import shared.LineChartValues
import shared.LineSeriesSet
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class AEChartLinePresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    private class Lines(override val chartData: app.ChartData?) : LineChartElement {
        override val dataSource: ChartSource? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * Converts the int values to BigDecimal and passes lineMode as the full "lineMode/..." string
     * that the presenter parses.
     */
    private fun series(color: String, mode: String, endColor: String?, vararg values: Int) = LineChartSeries().apply {
        this.values = values.map { BigDecimal(it) }
        amountFormat = AmountFormat()
        this.color = color
        lineMode = mode
        this.endColor = endColor
    }

    /**
     * The host is committed with commitNow before bind, so the presenter binds against an
     * attached, started fragment.
     */
    private fun bind(data: LineChartValues): AbstractLineChartBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val presenter = AEChartLinePresenter(host, Lines(data), FrameLayout(activity))
        presenter.bind()
        return presenter.binding as AbstractLineChartBinding
    }

    @Test
    fun eachSeriesBecomesALineAndAnEndDotAndTheLabelsGoToTheXAxis() {
        val binding = bind(LineChartValues().apply {
            // The first series has a known mode and an end colour; the second has an unrecognised
            // mode, no end colour and a negative value.
            series = listOf(series("#FF0000", "lineMode/LINEAR", "#00FF00", 5, 7, 9),
                series("#0000FF", "lineMode/unknown", null, 2, -3))
            labels = listOf("Jan", "Feb", "Mar")
        })
        val sets = binding.chart.data!!.dataSetList.map { it as LineSeriesSet }
        // Two series times (line plus end dot) gives four sets, ordered line, dot, line, dot.
        assertEquals(4, sets.size)
        // x is the value's index and y is the value itself: 5, 7, 9 at 0, 1, 2.
        assertEquals(listOf(0f to 5f, 1f to 7f, 2f to 9f), sets[0].entries.map { it.x to it.y })
        assertEquals(LineSeriesSet.Mode.LINEAR, sets[0].mode)
        assertEquals(Color.RED, sets[0].getColor())
        // The end dot sits on the last value, in the series' end colour (else the theme's).
        assertEquals(listOf(2f to 9f), sets[1].entries.map { it.x to it.y })
        assertEquals(listOf(Color.GREEN), sets[1].circleColors)
        // An unrecognised mode string falls back to HORIZONTAL_BEZIER.
        assertEquals(LineSeriesSet.Mode.HORIZONTAL_BEZIER, sets[2].mode)
        // With no end colour, the second series' dot is drawn white.
        assertEquals(listOf(Color.WHITE), sets[3].circleColors)
        assertEquals(listOf("Jan", "Feb", "Mar"), binding.chart.xAxisRenderer!!.labels)
        // The y range stays automatic; the progress view is taken away once data is drawn.
        assertNull(binding.chart.leftAxis.axisMinimum)
        // Only one child is left in the container after the progress view is removed.
        assertEquals(1, binding.container.childCount)
    }
}
