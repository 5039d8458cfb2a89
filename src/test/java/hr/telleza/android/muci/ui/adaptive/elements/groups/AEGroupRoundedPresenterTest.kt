/*
 * Checks that a rounded group built from an elevated model puts its two children on a card. The
 * card's elevation, corner radius and content colour are expected to follow the model. The host's
 * TabFactory makes each child a separator presenter. The host is committed as a fragment before
 * the presenter is created.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.AELayoutStyle
import common.RoundedGroupModel
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEGroupRoundedPresenterTest {

    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /**
     * Elevated, with a radius of 6.7 and an opaque ARGB colour string; the other styling fields
     * stay null.
     */
    private class Group(override var calendars: List<AECell>) : RoundedGroupModel {
        override val elevated = true
        override val radius = 6.7f
        override val backgroundColor = "#FF336699"
        override val name = "cards"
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
                AESeparatorPresenter(context, item, parent!!)
        })
    }

    @Test
    fun anElevatedGroupShowsItsChildrenOnARoundedCard() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val group = AEGroupRoundedPresenter(host, Group(listOf(Cell("a"), Cell("b"))), FrameLayout(activity))
        group.initView()

        val card = group.groupBinding.card
        // Card values are in pixels, so each expected dp value is multiplied by the screen
        // density.
        val density = activity.resources.displayMetrics.density
        // The card itself is the binding root, not a view wrapped around it.
        assertSame(card, group.groupBinding.root)
        assertEquals(2, group.groupView.childCount)
        // The test expects an elevated group to get an elevation of 4 dp.
        assertEquals(4 * density, card.cardElevation, 0.01f)
        // A radius of 6.7 is expected to come out as 6 dp, so the fraction is dropped before
        // scaling; the 0.01 tolerance covers float rounding.
        assertEquals(6 * density, card.radius, 0.01f)
        // The colour goes on the inner content view as a plain ColorDrawable, not on the card.
        assertEquals(Color.parseColor("#FF336699"), (group.groupBinding.content.background as ColorDrawable).color)
    }
}
