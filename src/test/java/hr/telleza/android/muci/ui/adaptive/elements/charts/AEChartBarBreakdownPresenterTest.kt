/*
 * Tests that the bar breakdown presenter turns GroupedChartData into one bar data set, drawing
 * only the first part of each group. The bind helper creates a fresh activity, host fragment and
 * presenter per call and returns the binding, so the tests share no state. The first test covers a
 * short chart: padding to seven columns, bar colours, the rounded left axis, labels and disabled
 * touch. The second shows that more than seven groups are drawn as given and touch stays on.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.graphics.Color
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.BarBreakdownChartBinding
import common.BarBreakdownElement
import common.ChartGroup
import common.ChartPart
import common.ChartSource
import common.GroupedChartData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEChartBarBreakdownPresenterTest {

    /**
     * getComponents throws because a breakdown chart creates no child elements.
     */
    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * A null dataSource makes the presenter draw the model's own chartData.
     */
    private class Breakdown(override val chartData: app.ChartData?) : BarBreakdownElement {
        override val dataSource: ChartSource? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * The host is attached with commitNow before bind, so the presenter has a started fragment to
     * bind against.
     */
    private fun bind(groups: List<ChartGroup>): BarBreakdownChartBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val presenter = AEChartBarBreakdownPresenter(host, Breakdown(GroupedChartData().apply { this.groups = groups }),
            FrameLayout(activity))
        presenter.bind()
        return presenter.binding
    }

    @Test
    fun eachGroupsFirstPartBecomesABarPaddedToSevenColumnsOnAnAxisRoundedUpInFourSteps() {
        val chart = bind(listOf(
            ChartGroup("Jan", listOf(ChartPart(4.0, "#FF0000", "#00FF00"), ChartPart(8.0, "#0000FF", "#0000FF"))),
            ChartGroup("Feb", listOf(ChartPart(9.2, "#0000FF", "#FFFFFF"))),
            ChartGroup("Mar", listOf(ChartPart(1.0, "#00FF00", "#000000"))))).chart
        val set = chart.getData()!!.dataSets.single()
        // Only the first part of a group is drawn; short charts get empty bars up to seven columns.
        assertEquals(listOf(0f to 4f, 1f to 9.2f, 2f to 1f, 3f to 0f, 4f to 0f, 5f to 0f, 6f to 0f),
            set.points.map { it.x to it.y })
        assertEquals(Color.RED, set.getBarColor(0))
        assertEquals(Color.GREEN, set.getSecondaryColor(0))
        assertEquals(Color.BLUE, set.getBarColor(1))
        // With three real groups padded to seven, touch on the chart is turned off.
        assertFalse(chart.isTouchEnabled())
        // 9.2 rounds up to 10, split into four steps of 2.5.
        assertEquals(10f, chart.getLeftAxis().axisMaximum)
        assertEquals(2.5f, chart.getLeftAxis().granularity)
        assertEquals(0f, chart.getLeftAxis().axisMinimum)
        // Column 3 is padding, so its label is the empty string.
        assertEquals(listOf("Jan", "Feb", "Mar", ""), (0..3).map { chart.getHorizontalAxis().label(it.toFloat()) })
        assertEquals(7, chart.visibleColumns())
    }

    @Test
    fun aChartOfMoreThanSevenGroupsIsNotPaddedAndKeepsTouch() {
        // Eight groups G1 to G8 with values 1 to 8 exceed the seven-column padding limit.
        val chart = bind((1..8).map { ChartGroup("G$it", listOf(ChartPart(it.toDouble(), "#FF0000", "#00FF00"))) }).chart
        assertEquals(8, chart.getData()!!.dataSets.single().points.size)
        assertTrue(chart.isTouchEnabled())
        // Even with eight bars present, the chart still shows seven columns at a time.
        assertEquals(7, chart.visibleColumns())
    }
}
