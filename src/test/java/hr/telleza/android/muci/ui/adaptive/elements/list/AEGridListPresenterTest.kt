/*
 * Checks that a grid list lays out its entries in a RecyclerView with the model's column count.
 * Each entry's cell is built through the host factory, and an entry without its own cell falls
 * back to the item template. The host records each built aid, so the test can see which cells were
 * created and in what order. The list is measured and laid out by hand at 900 px wide so that
 * child positions can be compared.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.ElementListAdapter
import shared.GridListElement
import shared.ListContent
import shared.ListItem

@RunWith(RobolectricTestRunner::class)
class AEGridListPresenterTest {

    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /**
     * Three columns, a template cell, and an item style colour string that the asserts look for on
     * a cell background.
     */
    private class Grid(override val content: ListContent?) : GridListElement {
        override val itemTemplate: AECell = Cell("template")
        override val itemStyle = "#FFE3F2FD"
        override val columnCount = 3
        override val name = "offers"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** Screen host whose factory builds a separator for every cell, recording which it built. */
    class Host : AEContext() {
        val built = mutableListOf<String>()
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar {
                built += item.aid
                return AESeparatorPresenter(context, item, parent!!)
            }
        })
    }

    @Test
    fun theGridShowsEachEntryInItsColumnsAnEntryWithoutElementThroughTheTemplate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Entry 2 has no cell, so the template fills its slot.
        val items = mutableListOf(ListItem("1", Cell("a")), ListItem("2"), ListItem("3", Cell("c")), ListItem("4", Cell("d")))
        val presenter = AEGridListPresenter(host, Grid(ListContent(items)), FrameLayout(activity))
        presenter.bind()
        activity.setContentView(presenter.binding.root)

        val list = presenter.binding.recyclerView
        // An exact width of 900 px and up to 2000 px of height give room for all four entries, so
        // a child is laid out for each.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 900, 2000)

        assertTrue(presenter.isScrollContainer)
        // columnCount becomes the GridLayoutManager's span count.
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(4, list.childCount)
        // The build order follows the entry order, with the template standing in for the missing
        // cell.
        assertEquals(listOf("a", "template", "c", "d"), host.built)
        // the fourth entry starts the second row
        assertTrue(list.getChildAt(3).top > list.getChildAt(0).top)
        // The second child, which was built from the template, has the itemStyle colour as its
        // ColorDrawable background.
        assertEquals(0xFFE3F2FD.toInt(), ((list.getChildAt(1).background) as android.graphics.drawable.ColorDrawable).color)
        // The adapter counts all four entries, matching the four children laid out.
        assertEquals(4, (list.adapter as ElementListAdapter).itemCount)
    }
}
