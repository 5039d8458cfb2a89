/*
 * Drives the bubble chart presenter with real touch events and checks both the selection string it
 * writes into the model and the event it publishes on the host's event bus. The model starts with
 * a stored selection that holds one valid id and one stale id. In multi-select mode each tap
 * toggles a bubble, and the selection is kept as a comma-joined id list. Once the list is empty
 * the selection becomes null and canSubmit turns false.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ChartSource
import common.EventSubscriber
import o.BubbleChartData
import o.BubbleLabel
import o.BubbleModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEChartBubblePresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * selection is a var so the presenter can write each new selection back into the model.
     */
    private class Bubbles(override val data: BubbleChartData, override var selection: String?) : BubbleModel {
        override val name = "spending"
        override val chartData: app.ChartData? get() = data
        override val dataSource: ChartSource? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * Collects the data payload of every event delivered to the subscriber, in order.
     */
    private val sent = mutableListOf<String?>()
    private val listener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) { sent += data }
    }

    /**
     * Sends DOWN then UP at the same point and time, which the chart sees as a single tap.
     */
    private fun tap(view: android.view.View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun tappedBubblesBecomeTheSelectionAndAMultiSelectChartNeedsOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Subscribes on the MAIN channel under the key "spending", the model's name, so selection
        // events from this chart reach the listener.
        host.eventBus().channel("MAIN").subscribe(listener, "spending")

        val data = BubbleChartData().apply {
            multiSelect = true
            items = listOf(BubbleLabel("food", "Food", 40.0, "#2E7D32"), BubbleLabel("fuel", "Fuel", 10.0, "#1565C0"))
        }
        // a stale id in the stored selection is dropped
        val model = Bubbles(data, "fuel,gone")
        val presenter = AEChartBubblePresenter(host, model, FrameLayout(activity))
        // Attaching the root to the activity lets it be measured and laid out; idling the main
        // looper runs that layout so the chart has a non-zero size before the taps.
        activity.setContentView(presenter.binding.root)
        presenter.bind()
        shadowOf(Looper.getMainLooper()).idle()

        val chart = presenter.binding.chart
        assertEquals(data, chart.data)

        // two bubbles side by side: the first fills the left half
        tap(chart, chart.width / 4f, chart.height / 2f)
        // Stored "fuel,gone" loses the stale id, keeping "fuel", and the tapped "food" is appended
        // after it; only one event is sent, carrying the same string.
        assertEquals("fuel,food", model.selection)
        assertEquals(listOf<String?>("fuel,food"), sent)

        // Tapping the right half removes fuel, then tapping the left half removes food, leaving
        // nothing selected.
        tap(chart, chart.width * 3 / 4f, chart.height / 2f)
        tap(chart, chart.width / 4f, chart.height / 2f)
        assertEquals(null, model.selection)
        // With nothing selected, a multi-select chart cannot submit.
        assertFalse(presenter.canSubmit())
    }
}
