/*
 * Binds AEPromoCardPresenter to a card with a title, a subtitle and an optional label, and checks
 * the texts, the label colour and what a tap dispatches. Host is an AEContext fragment that
 * records each action and throws if asked for components. shown attaches it to a fresh activity,
 * binds, and runs the pending bindings. texts finds the views by position: root child 0 is the
 * content, its child 1 the text column, and that column's children 0, 1 and 3 are the title,
 * subtitle and action label. Any change to that layout order breaks these lookups.
 */
package o

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEComponents
import common.AEContext
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoCardItemBindingTest {

    class Host : AEContext() {
        val actions = mutableListOf<Action>()
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun handleAction(action: Action) {
            actions.add(action)
        }
    }

    /**
     * The label supplies the action text and its colour, and a tap dispatches the label itself as
     * the action.
     */
    private class Card(override val label: PromoCardLabel?) : PromoCardData {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val icon: IconSource? = null
        override val badge: IconSource? = null
        override val title = LabelText("Travel insurance")
        override val subtitle = LabelText("Cover for your next trip")
    }

    private fun shown(card: Card): Pair<Host, PromoCardItemBinding> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val presenter = AEPromoCardPresenter(host, card, FrameLayout(activity)).apply { bind() }
        val binding = presenter.getViewBinding() as PromoCardItemBinding
        binding.executePendingBindings()
        return host to binding
    }

    private fun texts(binding: PromoCardItemBinding): List<TextView> {
        val content = (binding.root as ViewGroup).getChildAt(0) as ViewGroup
        val column = content.getChildAt(1) as ViewGroup
        // Child 2 of the column is skipped; the action label is child 3.
        return listOf(column.getChildAt(0), column.getChildAt(1), column.getChildAt(3)).map { it as TextView }
    }

    @Test
    fun theCardShowsItsTextsAndATapRunsItsLabelsAction() {
        val label = PromoCardLabel("Get a quote", "#00AA00")
        val (host, binding) = shown(Card(label))
        val (title, subtitle, action) = texts(binding)
        assertEquals("Travel insurance", title.text.toString())
        assertEquals("Cover for your next trip", subtitle.text.toString())
        assertEquals("Get a quote", action.text.toString())
        // The label's colour string "#00AA00" is parsed and used as the action text colour.
        assertEquals(Color.parseColor("#00AA00"), action.currentTextColor)
        assertEquals(View.VISIBLE, action.visibility)

        (binding.root as ViewGroup).getChildAt(0).performClick()
        // The same label object the card was built with reaches the host.
        assertSame(label, host.actions.single())
    }

    @Test
    fun aLabelWithoutColourTakesTheCardsDefaultAndNoLabelHidesIt() {
        val (_, withLabel) = shown(Card(PromoCardLabel("Get a quote", null)))
        // A label with a null colour uses R.color.promo_card_action_text.
        assertEquals(ContextCompat.getColor(withLabel.root.context, R.color.promo_card_action_text),
            texts(withLabel)[2].currentTextColor)

        val (host, withoutLabel) = shown(Card(null))
        // Without a label the action text is GONE, and a tap on the content dispatches nothing.
        assertEquals(View.GONE, texts(withoutLabel)[2].visibility)
        (withoutLabel.root as ViewGroup).getChildAt(0).performClick()
        assertEquals(0, host.actions.size)
    }
}
