/*
 * Checks a switch element. At bind it is checked, shows checkedText on one label and checkedHint
 * on the other, and a tap sends "false" on MAIN. A message on ERROR appears in the hint view. A
 * later SET of "true" checks the switch, hides the hint and leaves the element with a selection.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.AEInputSwitchElement
import common.EventSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEInputSwitchPresenterTest {

    /** What the element sends on MAIN; held here, as the event bus holds its subscribers weakly. */
    private val sent = mutableListOf<String?>()
    private val listener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) { sent += data }
    }

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    private class Switch : AEInputSwitchElement {
        override val name = "notifications"
        override var value: String? = null
        /**
         * selectedValue "true" is what the test expects to check the switch at bind, even though
         * value is null.
         */
        override val selectedValue = "true"
        override val labelSource: String? = null
        override val checkedText = "On"
        override val uncheckedText = "Off"
        override val checkedHint = "Alerts"
        /**
         * Only the checked hint is given, and the switch is checked when the hints are read.
         */
        override val uncheckedHint: String? = null
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun theSwitchShowsItsStateSendsTapsAndShowsErrorsUntilAValueIsSet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        host.eventBus().channel("MAIN").subscribe(listener, "notifications")

        val presenter = AEInputSwitchPresenter(host, Switch(), FrameLayout(activity))
        presenter.bind()
        val views = presenter.switchBinding
        assertTrue(views.switchView.isChecked)
        assertEquals("On", views.onLabel.text.toString())
        // While checked, the second label shows checkedHint, "Alerts".
        assertEquals("Alerts", views.offLabel.text.toString())

        views.switchView.performClick()
        // The tap unchecks the switch, so "false" is sent.
        assertEquals(listOf<String?>("false"), sent)

        host.eventBus().channel("ERROR").publish("notifications", "Not allowed", null)
        assertEquals(View.VISIBLE, views.hintView.visibility)
        // The hint view shows the ERROR message text.
        assertEquals("Not allowed", views.hintView.text.toString())

        host.eventBus().channel("SET").publish("notifications", "true", null)
        assertTrue(views.switchView.isChecked)
        // Setting a value hides the error hint.
        assertEquals(View.GONE, views.hintView.visibility)
        assertTrue(presenter.hasSelection())
    }
}
