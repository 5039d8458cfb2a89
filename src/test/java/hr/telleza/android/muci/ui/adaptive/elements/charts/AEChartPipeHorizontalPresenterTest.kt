/*
 * Checks that the horizontal pipe presenter caps the model's value when setting the scale's share
 * and shows the model's two label texts. The Pipe model extends PipeChartData with a null data
 * source, and its labels are set after construction. After bind the test flushes the data binding,
 * then reads the scale and the root layout's label TextViews.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ChartSource
import o.LabelText
import o.LandscapeScaleBinding
import o.PipeChartData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.PipeChartValues

@RunWith(RobolectricTestRunner::class)
class AEChartPipeHorizontalPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Subclasses PipeChartData so firstLabel and secondLabel can be set through apply.
     */
    private class Pipe(override val chartData: app.ChartData?) : PipeChartData() {
        override val dataSource: ChartSource? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun theScaleShowsTheModelsShareAndTheLabelsItsTexts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        val model = Pipe(PipeChartValues().apply { value = 130.0 }).apply {
            firstLabel = LabelText("Spent")
            secondLabel = LabelText("of 500 EUR")
        }
        val presenter = AEChartPipeHorizontalPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        // Flushes pending data-binding work so the label TextViews hold their texts before they
        // are read.
        presenter.binding.executePendingBindings()

        // a share over 100 fills the whole pipe
        assertEquals(100.0, (presenter.binding as LandscapeScaleBinding).scale.share, 0.0)
        val root = presenter.binding.root as LinearLayout
        // The first and third children of the root are the two label TextViews.
        assertEquals("Spent", (root.getChildAt(0) as TextView).text.toString())
        assertEquals("of 500 EUR", (root.getChildAt(2) as TextView).text.toString())
    }
}
