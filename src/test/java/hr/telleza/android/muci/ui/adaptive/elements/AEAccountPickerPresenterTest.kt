/*
 * Tests AEAccountPickerPresenter with two accounts inside an activity that records the actions it
 * handles. The host fragment is attached first, then the presenter is bound, its root is set as
 * content and the main looper is idled so the pager lays out its pages. The test then checks the
 * automatic choice of the first card, a page change that runs the second account's action and
 * writes its key to MAIN, a tap that runs a card's own action, and a MAIN event under an account
 * id that marks that card activated.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEActionHandler
import common.AEComponents
import common.AEContext
import common.EventSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.AccountItem
import shared.AccountPickerElement

@RunWith(RobolectricTestRunner::class)
class AEAccountPickerPresenterTest {

    /**
     * The actions are expected to reach this activity, which implements AEActionHandler, and not
     * the Host fragment.
     */
    class ActionActivity : FragmentActivity(), AEActionHandler {
        val handled = mutableListOf<Action>()
        override fun handleAction(action: Action) { handled += action }
    }

    class Host : AEContext() {
        /**
         * Throws, so the test fails if the picker ever tries to build child elements.
         */
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * The model the picker writes into: selectedKey and value change as cards are chosen, and name
     * "account" is the MAIN key the test listens on.
     */
    private class Accounts(override val accounts: List<AccountItem>) : AccountPickerElement {
        override var selectedKey: String? = null
        override var value: String? = null
        override val channelName = ""
        override val name = "account"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** What the picker writes on MAIN; held here, as the event bus holds its subscribers weakly. */
    private val written = mutableListOf<String?>()
    /**
     * Only the payload is kept, not the key.
     */
    private val listener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) { written += data }
    }

    @Test
    fun swipingToAnAccountRunsItsActionAndMakesItTheValueATapRunsTheCardsAction() {
        val activity = Robolectric.buildActivity(ActionActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Subscribed before bind, so anything the picker writes while it starts would be caught.
        host.eventBus().channel("MAIN").subscribe(listener, "account")

        val showCurrent = Action()
        val openCurrent = Action()
        val showSavings = Action()
        // Only the current account has a second action for taps; savings has just the one run when
        // it is shown.
        val model = Accounts(listOf(
            AccountItem("current", "Current account", "acc-1", showCurrent, openCurrent),
            AccountItem("savings", "Savings account", "acc-2", showSavings)
        ))
        val presenter = AEAccountPickerPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        activity.setContentView(presenter.binding.root)
        // Runs the queued layout work so the pager's pages and the indicator exist.
        shadowOf(Looper.getMainLooper()).idle()

        // the first card is chosen without a swipe, and its action runs once
        assertEquals("current", model.selectedKey)
        assertEquals(listOf(showCurrent), activity.handled)
        // One indicator child per account, and the first one is marked selected.
        assertEquals(2, presenter.binding.pickerLayout.childCount)
        assertTrue(presenter.binding.pickerLayout.getChildAt(0).isSelected)

        // Setting the page in code changes the selection at once; the checks that follow run
        // without idling the looper.
        presenter.binding.pager.currentItem = 1
        assertEquals(listOf(showCurrent, showSavings), activity.handled)
        assertEquals("savings", model.value)
        // Only the swipe wrote to MAIN; choosing the first card on bind wrote nothing.
        assertEquals(listOf<String?>("savings"), written)
        assertTrue(presenter.binding.pickerLayout.getChildAt(1).isSelected)

        // Cards are found by their item key, used as the view tag.
        val currentCard = presenter.binding.pager.findViewWithTag<View>("current")
        currentCard.performClick()
        assertEquals(listOf(showCurrent, showSavings, openCurrent), activity.handled)

        // a balance update for the account marks its card active
        host.eventBus().channel("MAIN").publish("acc-1", "true", null)
        // The card with account id acc-1 is activated, and the other card is not.
        assertTrue(currentCard.isActivated)
        assertEquals(false, presenter.binding.pager.findViewWithTag<View>("savings").isActivated)
    }
}
