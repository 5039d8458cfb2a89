/*
 * Tests that AEButtonPresenter shows the button's title and that one tap passes the same Action,
 * wrapped in a ButtonAction, to the hosting activity exactly once.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEActionHandler
import common.AEComponents
import common.AEContext
import common.ButtonAction
import common.ButtonTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEButtonPresenterTest {

    /**
     * The action is expected to reach this activity, which implements AEActionHandler, and not the
     * Host fragment.
     */
    class ActionActivity : FragmentActivity(), AEActionHandler {
        val handled = mutableListOf<Action>()
        override fun handleAction(action: Action) { handled += action }
    }

    class Host : AEContext() {
        /**
         * Throws, so the test fails if the button asks for group components.
         */
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    private class Button(override val action: ButtonAction) : ButtonTemplate {
        override val title = "Pay"
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun aTapRunsTheButtonsActionThroughTheHostingActivity() {
        val activity = Robolectric.buildActivity(ActionActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val action = Action()

        val presenter = AEButtonPresenter(host, Button(ButtonAction(action)), FrameLayout(activity))
        presenter.bind()
        assertEquals("Pay", presenter.binding.button.text.toString())

        presenter.binding.button.performClick()
        // A single tap hands over exactly one action, and it is the same instance.
        assertEquals(1, activity.handled.size)
        assertSame(action, activity.handled[0])
    }
}
