/*
 * Checks that a constraint group turns each item's rules into ConstraintLayout parameters on that
 * item's view, with children kept in item order. The Host's factory builds a constraint decorator
 * for each Item and a separator for the Cell inside it. The test places "top" against the parent
 * with a horizontal fill and a start margin. It places "below" under "top", then reads back the
 * layout params, the margins in pixels and the background color.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import common.AEBackground
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.AEDecoratorLayoutConstraints
import common.AEElement
import common.AELayoutStyle
import common.AESideTop
import common.AESpacing
import common.TabFactory
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorConstraintPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.ConstraintGroupModel
import shared.ConstraintRule
import shared.FillHorizontal

@RunWith(RobolectricTestRunner::class)
class AEGroupConstraintPresenterTest {

    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /**
     * Each item wraps a separator cell whose aid is derived from the item's key, such as
     * "top-element".
     */
    private class Item(
        override val key: String,
        override val constraints: List<ConstraintRule>,
        override val background: AEBackground? = null
    ) : AEDecoratorLayoutConstraints {
        /**
         * The aid equals the key, and other rules name their target by this key, as "below" names
         * "top".
         */
        override val aid = key
        override val element: AEElement = Cell("$key-element")
        override val padding: AESpacing? = null
        override val margin: AESpacing? = null
        override val weight: Double? = null
        override val gravity: Double? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AEDecoratorConstraint"
    }

    private class Group(override var calendars: List<AECell>) : ConstraintGroupModel {
        override val name = "group"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val backgroundColorARGB: String? = null
        override val layoutStyle: AELayoutStyle? = null
        override val height: Int? = null
        override val minHeight: Int? = null
        override val minNumberOfReadyChild = 0
    }

    /** Screen host whose factory builds decorators for constraint items and separators for their elements. */
    class Host : AEContext() {
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar =
                if (item is Item) AEDecoratorConstraintPresenter(context, item, parent!!)
                else AESeparatorPresenter(context, item, parent!!)
        })
    }

    private lateinit var host: Host
    private lateinit var container: FrameLayout

    @Before
    fun startHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        container = FrameLayout(activity)
    }

    @Test
    fun rulesPlaceEachDecoratedElementInTheGroup() {
        // The assertions show that a null target means the parent, and the fourth value is a
        // margin in dp. The fill rule binds both start and end to the parent with a 4 dp start
        // margin, and the top rule binds top to the parent's top.
        val top = Item("top", listOf(ConstraintRule(FillHorizontal, null, null, 4.0), ConstraintRule(AESideTop, null, null, null)),
            background = AEBackground("#FF00AA00"))
        // The target "top" is given without a side, so the assertions expect binding to the bottom
        // of "top" with an 8 dp margin.
        val below = Item("below", listOf(ConstraintRule(AESideTop, "top", null, 8.0)))
        val group = AEGroupConstraintPresenter(host, Group(listOf(top, below)), container)
        group.initView()

        val layout = group.groupView
        assertEquals(2, layout.childCount)
        // Margins are expected as dp times density, truncated by toInt. For example, at density
        // 1.5, 4 dp becomes 6 px and 8 dp becomes 12 px.
        val density = layout.resources.displayMetrics.density
        val topView = layout.getChildAt(0)
        val topParams = topView.layoutParams as ConstraintLayout.LayoutParams
        // fill: both horizontal sides on the parent, width follows them
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, topParams.startToStart)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, topParams.endToEnd)
        // A width of 0 is ConstraintLayout's match-constraint size, so the width spans between the
        // two parent bindings.
        assertEquals(0, topParams.width)
        assertEquals((4 * density).toInt(), topParams.marginStart)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, topParams.topToTop)
        // a top rule on a target without a side binds to the target's bottom
        val belowParams = layout.getChildAt(1).layoutParams as ConstraintLayout.LayoutParams
        // topToBottom holds the view id of "top", so each child view needs its own id for rules to
        // refer to it.
        assertEquals(topView.id, belowParams.topToBottom)
        assertEquals((8 * density).toInt(), belowParams.topMargin)
        // "below" has no fill rule, so its width stays WRAP_CONTENT.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, belowParams.width)
        // The background string is expected to become a GradientDrawable of the same ARGB color.
        // The Long literal is converted to Int to match getDefaultColor.
        assertEquals(0xFF00AA00.toInt(), (topView.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
    }
}
