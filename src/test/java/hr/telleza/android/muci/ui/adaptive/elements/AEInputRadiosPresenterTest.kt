/*
 * Checks that a radio element builds one RadioButton per option, with text rendered from markup so
 * "<b>Post</b>" reads "Post". The option matching selectedValue is checked at bind. A tapped
 * option's value is sent on MAIN. A message published on ERROR shows the label view, and a SET
 * with null data clears both the selection and the message.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.AEInputRadiosElement
import common.AEInputRadiosOption
import common.EventSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEInputRadiosPresenterTest {

    /** What the element sends on MAIN; held here, as the event bus holds its subscribers weakly. */
    private val sent = mutableListOf<String?>()
    private val listener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) { sent += data }
    }

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    private class Radios : AEInputRadiosElement {
        override val name = "delivery"
        override var value: String? = null
        /**
         * The first option's text is markup; the values "post" and "branch" are what gets sent.
         */
        override val options = listOf(AEInputRadiosOption("<b>Post</b>", "post"), AEInputRadiosOption("Branch", "branch"))
        /**
         * "branch" matches the second option, so the second button starts checked.
         */
        override val selectedValue = "branch"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun oneButtonAnOptionTheCheckedOneIsTheValue() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        host.eventBus().channel("MAIN").subscribe(listener, "delivery")

        val presenter = AEInputRadiosPresenter(host, Radios(), FrameLayout(activity))
        presenter.bind()
        val group = presenter.radioBinding.radioGroup
        assertEquals(2, group.childCount)
        assertEquals("Post", (group.getChildAt(0) as RadioButton).text.toString())
        assertTrue((group.getChildAt(1) as RadioButton).isChecked)

        group.getChildAt(0).performClick()
        // Tapping the first button sends its value, "post".
        assertEquals("post", sent.last())

        // An ERROR message makes the label view visible.
        host.eventBus().channel("ERROR").publish("delivery", "Choose one", null)
        assertEquals(View.VISIBLE, presenter.radioBinding.labelView.visibility)
        // A null SET clears the selection and hides the label again.
        host.eventBus().channel("SET").publish("delivery", null, null)
        assertFalse(presenter.hasSelection())
        assertEquals(View.GONE, presenter.radioBinding.labelView.visibility)
    }
}
