/*
 * Tests the collapsible payment group presenter with a Host whose factory turns every cell into a
 * separator view. The group starts collapsed, shows collapsedValue in its value text, and renders
 * one child view per cell in calendars. A click on the header expands it, switches the text to
 * defaultValue, and applies the model's second list to calendars, replacing the cell that has the
 * same aid.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.AELayoutStyle
import common.PaymentGroupModel
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEGroupCollapsiblePaymentPresenterTest {

    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /**
     * calendars is a var holding the current cells, which the test reads back after expanding.
     */
    private class Group(
        override var calendars: List<AECell>,
        override val collapsedItems: List<AECell>?
    ) : PaymentGroupModel {
        override val name = "payment"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val backgroundColorARGB: String? = null
        override val layoutStyle: AELayoutStyle? = null
        override val height: Int? = null
        override val minHeight: Int? = null
        override val minNumberOfReadyChild = 0
        /**
         * With expandedByDefault false the group starts collapsed, so collapsedValue is shown
         * first.
         */
        override val expandedByDefault = false
        override val expandedItems: List<AECell>? = null
        override val collapsedValue = "2 payments"
        override val defaultValue = "Payment details"
        override val fallbackText: String? = null
    }

    class Host : AEContext() {
        override fun getComponents() = AEComponents(object : TabFactory {
            // Every cell becomes an AESeparatorPresenter; parent must be non-null or the factory
            // throws.
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar =
                AESeparatorPresenter(context, item, parent!!)
        })
    }

    @Test
    fun tappingTheHeaderExpandsTheGroupShowsItsValueAndTakesTheStateItems() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val replacement = Cell("a")
        // The replacement and the first cell share the aid "a", so they match; cell "b" has no
        // counterpart and stays as it is.
        val model = Group(mutableListOf(Cell("a"), Cell("b")), listOf(replacement))
        val group = AEGroupCollapsiblePaymentPresenter(host, model, FrameLayout(activity))
        group.initView()

        // Each of the two calendar cells gives one child view.
        assertEquals(2, group.groupView.childCount)
        assertEquals("2 payments", group.binding.valueText.text.toString())

        // performClick runs the header's click listener at once, so the effects can be asserted
        // right after.
        group.binding.header.performClick()

        assertEquals("Payment details", group.binding.valueText.text.toString())
        // expanding processes the group's state items: the child with the same aid is replaced
        assertSame(replacement, model.calendars[0])
        // The child count stays at two because the replacement takes the matched cell's place
        // rather than being added.
        assertEquals(2, group.groupView.childCount)
    }
}
