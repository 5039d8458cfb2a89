/*
 * Checks that a validator group compares its checkbox children's values with the required states.
 * It publishes "true" or "false" on the MAIN channel under its key, once per validate call. The
 * states require "terms" to hold "true", and "marketing", where it is present, to hold no value.
 * The listener field collects every published value in order, so each step can be checked against
 * the last entry.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AECalendar
import common.AECell
import common.AECheckboxElement
import common.AEComponents
import common.AEContext
import common.AELayoutStyle
import common.EventSubscriber
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.StateSet
import shared.ValidatorGroupModel

@RunWith(RobolectricTestRunner::class)
class AEGroupValidatorPresenterTest {

    /** What the element sends on MAIN; held here, as the event bus holds its subscribers weakly. */
    private val sent = mutableListOf<String?>()
    /**
     * The listener is kept as a field so a strong reference outlives each test step.
     */
    private val listener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) { sent += data }
    }

    private class Checkbox(override val name: String) : AECell, AECheckboxElement {
        /**
         * aid follows name, and the state entries refer to children by that name.
         */
        override val aid get() = name
        override var value: String? = null
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AEInputCheckbox"
    }

    private class Validator(override var calendars: List<AECell>, override val states: List<StateSet.Entry>) :
        ValidatorGroupModel {
        /**
         * This key is the event key the group publishes under on MAIN, and the listener subscribes
         * to it.
         */
        override val key = "termsAccepted"
        override val name = "validator"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val backgroundColorARGB: String? = null
        override val layoutStyle: AELayoutStyle? = null
        override val height: Int? = null
        override val minHeight: Int? = null
        override val minNumberOfReadyChild = 0
    }

    class Host : AEContext() {
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar =
                AEInputCheckboxPresenter(context, item as AECheckboxElement, parent!!)
        })
    }

    @Test
    fun theGroupSendsWhetherItsElementsHoldTheRequiredValues() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // The subscription is made before any validate call, so no published value is missed.
        host.eventBus().channel("MAIN").subscribe(listener, "termsAccepted")

        // "terms" must be checked; "marketing", where it stands, must hold no value
        val states = listOf(StateSet.Entry("terms", "true"), StateSet.Entry("marketing", null))
        val group = AEGroupValidatorPresenter(host, Validator(listOf(Checkbox("terms")), states), FrameLayout(activity))
        group.initView()

        // "terms" is still unchecked, so the first validate sends "false".
        group.validate()
        (group.calendars[0] as AEInputCheckboxPresenter).binding.checkBox.performClick()
        // The click checked "terms", so this validate sends "true".
        group.validate()
        assertEquals(listOf<String?>("false", "true"), sent)

        val withMarketing = AEGroupValidatorPresenter(host,
            Validator(listOf(Checkbox("terms"), Checkbox("marketing")), states), FrameLayout(activity))
        withMarketing.initView()
        (withMarketing.calendars[0] as AEInputCheckboxPresenter).updateValue("true")
        // "terms" holds "true" and "marketing" holds no value, so both states are met and "true"
        // is sent.
        withMarketing.validate()
        assertEquals("true", sent.last())
        (withMarketing.calendars[1] as AEInputCheckboxPresenter).updateValue("false")
        // "marketing" now holds "false", which counts as a value, so its null state fails and
        // "false" is sent even though "terms" still holds "true".
        withMarketing.validate()
        assertEquals("false", sent.last())
    }
}
