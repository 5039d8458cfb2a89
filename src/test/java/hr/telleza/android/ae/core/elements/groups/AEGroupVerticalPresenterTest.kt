/*
 * Tests the vertical group presenter. initView asks the host's factory for one child per cell in
 * model order, adds their views, and applies the background color and minimum height. With no
 * minimum set, the group reports ready. refresh finds a child by aid and replaces it with a list
 * of cells, or removes it when given null, updating the model's list too. It returns false for an
 * unknown aid. A minimum of two ready children is not met by a single separator.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.AELayoutStyle
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.VerticalGroupModel

@RunWith(RobolectricTestRunner::class)
class AEGroupVerticalPresenterTest {

    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    private class Group(
        override var calendars: List<AECell>,
        override val minNumberOfReadyChild: Int = 0
    ) : VerticalGroupModel {
        override val name = "group"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val backgroundColorARGB: String? = "#FF102030"
        /**
         * The top padding is set but not asserted.
         */
        override val layoutStyle = AELayoutStyle(paddingTop = 8)
        override val height: Int? = null
        /**
         * The test only checks that the minimum height is positive, since its pixel value depends
         * on the display density.
         */
        override val minHeight: Int? = 48
        override val alignment: Int? = 0
    }

    /** Screen host whose factory builds a separator for every cell, as the app factory does for AESeparator. */
    class Host : AEContext() {
        /**
         * Records the aid of each cell the factory was asked to build, so the order of
         * construction can be checked.
         */
        val built = mutableListOf<String>()
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar {
                built += item.aid
                return AESeparatorPresenter(context, item, parent!!)
            }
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
    fun groupShowsEachChildElementInOrder() {
        val group = AEGroupVerticalPresenter(host, Group(listOf(Cell("a"), Cell("b"))), container)
        group.initView()

        val view = group.groupView
        assertEquals(listOf("a", "b"), host.built)
        assertEquals(2, view.childCount)
        // The group holds each child's own view, at the same index as its position in calendars.
        assertEquals(group.calendars[1].getView(), view.getChildAt(1))
        // The ARGB string is expected to become a ColorDrawable of exactly that color.
        assertEquals(0xFF102030.toInt(), (view.background as android.graphics.drawable.ColorDrawable).color)
        assertTrue(view.minimumHeight > 0)
        // With a minimum of zero, the group is ready without counting any children.
        assertTrue(group.isReady())
    }

    @Test
    fun refreshReplacesAChildAndNullRemovesIt() {
        // The model's list is read back after each refresh, so the test checks the model as well
        // as the views.
        val model = Group(mutableListOf(Cell("a"), Cell("b"), Cell("c")))
        val group = AEGroupVerticalPresenter(host, model, container)
        group.initView()

        // "b" is replaced in place by "x" and "y", which gives a, x, y, c, four children in total.
        assertTrue(group.refresh("b", listOf(Cell("x"), Cell("y"))))
        assertEquals(listOf("a", "x", "y", "c"), model.calendars.map { it.aid })
        assertEquals(4, group.groupView.childCount)

        // null removes "a", which leaves x, y, c in both the model and the presenter's children.
        assertTrue(group.refresh("a", null))
        assertEquals(listOf("x", "y", "c"), model.calendars.map { it.aid })
        assertEquals(3, group.calendars.size)
        // No child has this aid, so refresh returns false.
        assertFalse(group.refresh("unknown", null))
    }

    @Test
    fun withAMinimumTheReadyCountMustMatchIt() {
        // One child cannot satisfy a minimum of two ready children.
        val group = AEGroupVerticalPresenter(host, Group(listOf(Cell("a")), minNumberOfReadyChild = 2), container)
        group.initView()
        // children that are not cell providers are not counted
        assertFalse(group.isReady())
    }
}
