/*
 * Tests that AEActionBarPresenter lays its items out in a ConstraintLayout, the left items chained
 * from the parent's left edge and the right items from its right edge. It also checks that a tap
 * on an item passes that item's Action to the Host's handleAction.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEComponents
import common.AEContext
import common.ActionBarItem
import common.ActionBarTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEActionBarPresenterTest {

    /** Screen host that records the actions its elements run. */
    class Host : AEContext() {
        val handled = mutableListOf<Action>()
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun handleAction(action: Action) {
            handled += action
        }
    }

    /**
     * Each Item makes its own Action, so assertSame can tell which item's action ran.
     */
    private class Item(override val title: String) : ActionBarItem {
        override val action = Action()
    }

    private class Bar(override val leftItems: List<ActionBarItem>?, override val rightItems: List<ActionBarItem>?) : ActionBarTemplate {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun itemsChainInwardFromTheirSidesAndATapRunsTheItemsAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val back = Item("Back")
        val help = Item("Help")
        val close = Item("Close")
        val presenter = AEActionBarPresenter(host, Bar(listOf(back), listOf(help, close)), FrameLayout(activity))
        presenter.bind()

        val container = presenter.binding.container
        // One child per item: the left items first, then the right items reversed.
        assertEquals(3, container.childCount)
        // The child order is back, close, help, so the names in the destructuring follow that
        // order.
        val (backView, closeView, helpView) = (0 until 3).map { container.getChildAt(it) as TextView }
        assertEquals("Back", backView.text.toString())
        // the right items are added reversed: the last one sits at the parent's right edge
        assertEquals("Close", closeView.text.toString())
        val parent = ConstraintLayout.LayoutParams.PARENT_ID
        assertEquals(parent, (backView.layoutParams as ConstraintLayout.LayoutParams).leftToLeft)
        assertEquals(parent, (closeView.layoutParams as ConstraintLayout.LayoutParams).rightToRight)
        // Help's right edge is tied to close's left edge, so help sits just left of close.
        assertEquals(closeView.id, (helpView.layoutParams as ConstraintLayout.LayoutParams).rightToLeft)

        helpView.performClick()
        // single() also checks that exactly one action ran.
        assertSame(help.action, host.handled.single())
    }
}
