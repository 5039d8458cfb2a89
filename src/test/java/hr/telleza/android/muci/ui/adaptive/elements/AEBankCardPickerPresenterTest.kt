/*
 * Tests AEBankCardPickerPresenter with a debit and a credit card inside an activity that records
 * handled actions. A Koin module supplies the TabFactory the presenter asks for, and it is
 * unloaded after each test. The test checks that the first card is chosen on start with its
 * action, subtitle and title, that taps on the card image and on its action icon run their
 * actions, that paging to the credit card moves the selection and sets value, and that
 * onValuesChanged sends the chosen card's events on MAIN.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEActionHandler
import common.AEComponents
import common.AEContext
import common.BankCard
import common.BankCardPickerBinding
import common.BankCardPickerElement
import common.ElementAction
import common.EventDefinition
import common.EventSubscriber
import hr.telleza.android.muci.R
import common.TabFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEBankCardPickerPresenterTest {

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
         * Throws, so the test fails if the picker asks the host for group components.
         */
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * The model the picker writes into: selectedKey and value change as cards are chosen.
     */
    private class Cards(override val cards: List<BankCard>) : BankCardPickerElement {
        override var selectedKey: String? = null
        override var value: String? = null
        override val channelName = ""
        override val name = "card"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** The events the picker replays on MAIN; held here, as the event bus holds its subscribers weakly. */
    private val replayed = mutableListOf<String?>()
    private val listener = object : EventSubscriber {
        // Each replayed event is kept as "key=data".
        override fun onEvent(channel: String, key: String, data: String?) { replayed += "$key=$data" }
    }

    /** The factory a card's verification element is made with; these cards have none. */
    private val factories = module {
        // Any call throws, so the test fails if a card tries to build a verification element.
        single<TabFactory> {
            object : TabFactory {
                override fun createTabView(context: AEContext, item: common.AECell, parent: android.view.ViewGroup?) =
                    throw UnsupportedOperationException("no verification here")
            }
        }
    }

    /**
     * Loaded before each test and unloaded after it, so the factory does not stay in the shared
     * container.
     */
    @Before
    fun provideFactory() = loadKoinModules(factories)

    @After
    fun removeFactory() = unloadKoinModules(factories)

    @Test
    fun theShownCardIsSelectedRunsItsActionsAndReplaysItsEvents() {
        val activity = Robolectric.buildActivity(ActionActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Only the limits key is recorded, the one the credit card's event uses.
        host.eventBus().channel("MAIN").subscribe(listener, "limits")

        val showDebit = ElementAction()
        val openDebit = ElementAction()
        val freeze = ElementAction()
        val showCredit = ElementAction()
        // The debit card has a tap action, a subtitle and one extra action icon; the credit card
        // has only its show action and one event, limits with data credit.
        val model = Cards(listOf(
            BankCard("debit", "Debit card", 0, showDebit, openDebit, subtitle = "**** 1234",
                actions = listOf(freeze)),
            BankCard("credit", "Credit card", 1, showCredit,
                events = listOf(EventDefinition("limits", "credit")))
        ))
        val presenter = AEBankCardPickerPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        val binding = presenter.binding as BankCardPickerBinding
        activity.setContentView(binding.root)
        // Runs the queued layout work so the pager's pages exist and can be found by their tags.
        shadowOf(Looper.getMainLooper()).idle()

        val debit = binding.pager.findViewWithTag<View>("debit")
        val credit = binding.pager.findViewWithTag<View>("credit")
        // the first card is shown as chosen: its action runs and it is marked
        assertEquals(listOf<Action>(showDebit), activity.handled)
        // The chosen card's container is marked selected.
        assertTrue(debit.findViewById<View>(R.id.cardContainer)!!.isSelected)
        assertEquals("**** 1234", debit.findViewById<TextView>(R.id.subtitleText)!!.text.toString())
        assertEquals("Debit card", binding.pageTitle.text.toString())

        // a tap on the card image and on its action icon run their actions
        debit.findViewById<View>(R.id.cardImage)!!.performClick()
        val cardLayout = debit.findViewById<LinearLayout>(R.id.cardLayout)!!
        // The last child of the card layout is the action icon that belongs to freeze.
        cardLayout.getChildAt(cardLayout.childCount - 1).performClick()
        // The show action from the start, then the tap action, then the icon's action, in that
        // order.
        assertEquals(listOf<Action>(showDebit, openDebit, freeze), activity.handled)

        binding.pager.currentItem = 1
        // Paging in code runs the credit card's show action right away.
        assertEquals(showCredit, activity.handled.last())
        assertEquals("credit", model.value)
        assertTrue(credit.findViewById<View>(R.id.cardContainer)!!.isSelected)
        assertFalse(debit.findViewById<View>(R.id.cardContainer)!!.isSelected)
        assertEquals("Credit card", binding.pageTitle.text.toString())

        // when the picker's values change, the chosen card's events go out again
        presenter.onValuesChanged(false, null)
        // A single entry: choosing the credit card by paging sent nothing, and only
        // onValuesChanged sent its event; the debit card has no events to send.
        assertEquals(listOf<String?>("limits=credit"), replayed)
    }
}
