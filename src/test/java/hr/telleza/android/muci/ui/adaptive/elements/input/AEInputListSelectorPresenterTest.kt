/*
 * Checks that a list selector input opens the screen's selector when tapped. A key set on the SET
 * channel should show the matching item's label and store the key. It should also publish the key
 * and the item's entries on MAIN. The activity is a test Screen that implements SelectorHost and
 * records each selector it is asked to open. A second test checks that an unknown key leaves the
 * earlier choice shown, and that setLabel shows an error only when it names this input.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.AccountEntry
import common.EventSubscriber
import common.InputElementModel
import common.ListSource
import common.ListSourceItem
import common.SelectorHost
import common.SelectorSource
import common.TextValue
import common.WrapperSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEInputListSelectorPresenterTest {

    /**
     * Launched as the activity, so that a tap on the input can be observed; each openSelector call
     * is appended to opened.
     */
    class Screen : FragmentActivity(), SelectorHost {
        val opened = mutableListOf<SelectorSource?>()
        override fun openSelector(selector: SelectorSource?) { opened += selector }
    }

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Single-select input named fromAccount; the asserts expect its value to hold the chosen key.
     */
    private class Input(override val selector: SelectorSource?) : InputElementModel {
        override var value: String? = null
        override val multiSelect = false
        override val label = "Pay from"
        override val description: String? = null
        override val name = "fromAccount"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** What the input sends on MAIN; held here, as the event bus holds its subscribers weakly. */
    private val sent = mutableListOf<Pair<String, String?>>()
    private val listener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) { sent += key to data }
    }

    @Test
    fun aTapOpensTheSelectorAndAChosenItemShowsItsLabelAndSendsItsValues() {
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Subscribes to the input's name and to the iban entry key, the two keys expected on MAIN.
        host.eventBus().channel("MAIN").subscribe(listener, "fromAccount", "iban")

        // k1 carries an iban entry and k2 carries none; the source is wrapped, and the asserts
        // check that the selection still reaches the inner ListSource.
        val source = ListSource(listOf(
            ListSourceItem("k1", TextValue("Main account"), listOf(AccountEntry("iban", "HR1210010051863000160"))),
            ListSourceItem("k2", TextValue("Savings"))
        ))
        val model = Input(WrapperSource(source))
        val presenter = AEInputListSelectorPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        assertFalse(presenter.hasSelectedValue())

        presenter.viewBinding.root.performClick()
        // The screen receives the very selector object on the model, and only once.
        assertSame(model.selector, activity.opened.single())

        // the screen sets the chosen key for the input
        host.eventBus().channel("SET").publish("fromAccount", "k1", null)

        // Key k1 resolves to its item's label, which becomes the field text.
        assertEquals("Main account", presenter.viewBinding.editText.text.toString())
        assertEquals("k1", model.value)
        assertEquals("k1", source.selectedKey)
        assertTrue(presenter.hasSelectedValue())
        // The key is published first under the input's name, followed by the chosen item's entry
        // under its own key.
        assertEquals(listOf("fromAccount" to "k1", "iban" to "HR1210010051863000160"), sent)
    }

    @Test
    fun anUnknownKeyKeepsTheChoiceAndAnErrorShowsOnlyForThisInput() {
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Only k2 exists, and this time the source is not wrapped.
        val model = Input(ListSource(listOf(ListSourceItem("k2", TextValue("Savings")))))
        val presenter = AEInputListSelectorPresenter(host, model, FrameLayout(activity))
        presenter.bind()

        host.eventBus().channel("SET").publish("fromAccount", "k2", null)
        // k9 matches no item, so the field keeps showing Savings from the earlier k2.
        host.eventBus().channel("SET").publish("fromAccount", "k9", null)
        assertEquals("Savings", presenter.viewBinding.editText.text.toString())

        // setLabel ignores a name other than this input's, so the error stays null.
        presenter.setLabel("otherField", "Required")
        assertEquals(null, presenter.viewBinding.inputLayout.error)
        presenter.setLabel("fromAccount", "Required")
        assertEquals("Required", presenter.viewBinding.inputLayout.error.toString())
    }
}
