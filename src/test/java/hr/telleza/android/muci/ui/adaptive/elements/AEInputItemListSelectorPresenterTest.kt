/*
 * Checks that a value set on SET picks the matching group item, shows its text with the icon
 * hidden, and records the key as selected in the group source. It also expects the chosen key and
 * then each of the item's sub-items to be sent on MAIN. A key with no matching entry leaves the
 * label and the selection as they were. The listener subscribes to both "card" and "cardNumber",
 * so both events are recorded in order.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.AEGroupItem
import common.AEGroupSource
import common.AEItem
import common.AEItemListElement
import common.AEItemSource
import common.AEWrapperSource
import common.EventSubscriber
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEInputItemListSelectorPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * value is var so the presenter can write the chosen key.
     */
    private class Selector(override val source: AEItemSource?) : AEItemListElement {
        override var value: String? = null
        override val name = "card"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * Records key and data pairs, so the order across the two keys can be checked.
     */
    private val sent = mutableListOf<Pair<String, String?>>()
    private val listener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) { sent += key to data }
    }

    @Test
    fun aChosenEntryShowsItsTextAndHandsOnItsItemsAnUnknownKeyChangesNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        host.eventBus().channel("MAIN").subscribe(listener, "card", "cardNumber")
        // "visa" carries one sub-item, cardNumber "4111"; "master" carries none.
        val source = AEGroupSource(listOf(
            AEGroupItem("visa", null, "Visa Classic", listOf(AEItem("cardNumber", "4111"))),
            AEGroupItem("master", null, "Mastercard", null)
        ))
        // The group source is wrapped in AEWrapperSource, and the selection is read back from the
        // inner source.
        val presenter = AEInputItemListSelectorPresenter(host, Selector(AEWrapperSource(source)), FrameLayout(activity))
        presenter.bind()

        host.eventBus().channel("SET").publish("card", "visa", null)
        assertEquals("Visa Classic", presenter.binding.label.text.toString())
        assertEquals(View.GONE, presenter.binding.icon.visibility)
        assertEquals("visa", source.selectedKey)
        // The element's own key comes first, then its sub-item.
        assertEquals(listOf("card" to "visa", "cardNumber" to "4111"), sent)

        // "amex" matches no entry, so the label and selected key keep "visa".
        host.eventBus().channel("SET").publish("card", "amex", null)
        assertEquals("Visa Classic", presenter.binding.label.text.toString())
        assertEquals("visa", source.selectedKey)
    }
}
