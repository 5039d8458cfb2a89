/*
 * Checks the checkbox element in both directions. A tap sends "true" on MAIN under the element's
 * name and writes the model value. A value published on SET checks or unchecks the box and writes
 * the model, and "TRUE" also checks it. The second test shows that enabling follows the
 * state-store entry named by stateSource when a SET event arrives. startHost attaches a fresh host
 * before each test.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AECheckboxElement
import common.AEComponents
import common.AEContext
import common.ElementState
import common.EventSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEInputCheckboxPresenterTest {

    /** What the element sends on MAIN; held here, as the event bus holds its subscribers weakly. */
    private val sent = mutableListOf<String?>()
    private val listener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) { sent += data }
    }

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * value is var because the presenter writes the current state back into the model.
     */
    private class Checkbox(override var value: String?, override val stateSource: String? = null) : AECheckboxElement {
        override val name = "consent"
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    private lateinit var host: Host
    private lateinit var activity: FragmentActivity

    @Before
    fun startHost() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
    }

    @Test
    fun aTapSendsTheNewValueAndASetEventChecksTheBox() {
        val model = Checkbox(null)
        val presenter = AEInputCheckboxPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        // The subscription comes after bind but before the tap, so the tap's event is still
        // recorded.
        host.eventBus().channel("MAIN").subscribe(listener, "consent")

        presenter.binding.checkBox.performClick()
        assertEquals(listOf<String?>("true"), sent)
        assertEquals("true", model.value)
        // After the tap, the presenter reports that it holds a value.
        assertTrue(presenter.hasValue())

        host.eventBus().channel("SET").publish("consent", "false", null)
        assertFalse(presenter.binding.checkBox.isChecked)
        assertEquals("false", model.value)
        // The test expects "TRUE" to check the box, so letter case does not matter for this value.
        host.eventBus().channel("SET").publish("consent", "TRUE", null)
        assertTrue(presenter.binding.checkBox.isChecked)
    }

    @Test
    fun aSetValueEnablesTheBoxAsItsStateSourceSays() {
        // The state is set to disabled before binding, so it is already in place when the first
        // SET arrives.
        host.stateStore().setState("consentAllowed", ElementState(false))
        val presenter = AEInputCheckboxPresenter(host, Checkbox("true", "consentAllowed"), FrameLayout(activity))
        presenter.bind()
        // The model's initial value "true" checks the box at bind.
        assertTrue(presenter.binding.checkBox.isChecked)

        host.eventBus().channel("SET").publish("consent", "true", null)
        // The SET reads the stored state (false), so the box is disabled.
        assertFalse(presenter.binding.checkBox.isEnabled)
        host.stateStore().setState("consentAllowed", ElementState(true))
        // After the state changes to true, another SET re-reads it and enables the box.
        host.eventBus().channel("SET").publish("consent", "true", null)
        assertTrue(presenter.binding.checkBox.isEnabled)
    }
}
