/*
 * Checks a reorderable list presenter built from a state of labelled items. Rows show each item's
 * label, the value text joins the labels with the state's separator, and the presenter's drag
 * callback swaps two entries and changes the value to match. Before each test a fresh activity
 * gets a committed host fragment and an empty container. bound() builds the state, adds the
 * presenter's view to the container and then calls initView. The host's factory throws, so any
 * attempt to build an element view for an entry fails the test.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.ReorderableItem
import common.ReorderableListAdapter
import common.ReorderableListState
import common.TabFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEReorderableListPresenterTest {

    class Host : AEContext() {
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar =
                throw AssertionError("entries without an element show their label")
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

    /**
     * Uses the label as both id and label; a null label gives an item with null id and null label.
     */
    private fun item(label: String?) = ReorderableItem().apply { id = label; this.label = label }

    /**
     * Builds a state with aid and name "order" and separator ";", one item per label in the given
     * order.
     */
    private fun bound(vararg labels: String?): AEReorderableListPresenter {
        val state = ReorderableListState().apply {
            aid = "order"
            name = "order"
            separator = ";"
            values = labels.map { item(it) }
        }
        // The presenter's view goes into the container before initView runs, in that order.
        return AEReorderableListPresenter(host, state, container).also {
            container.addView(it.getView())
            it.initView()
        }
    }

    /**
     * Raw ints passed as measure specs carry mode UNSPECIFIED with sizes 1080 and 1920, so rows
     * get laid out and view holders can be found by position.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(1080, 1920)
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun showsEachEntryByItsLabelAndJoinsTheLabelsAsItsValue() {
        val presenter = bound("Salary", "Savings", "Card")

        val list = presenter.binding.recyclerView.laidOut()
        assertEquals(3, list.adapter!!.itemCount)
        // The label is expected as the first child of the row's ViewGroup.
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals("Salary", (firstRow.getChildAt(0) as TextView).text.toString())
        assertEquals("Salary;Savings;Card", presenter.getValueText())
    }

    @Test
    fun aDragSwapsTheEntriesAndTheValueFollowsTheNewOrder() {
        val presenter = bound("Salary", null, "Card")
        val list = presenter.binding.recyclerView.laidOut()
        // Reads the private field swipeCallback by reflection, so renaming that field breaks this
        // test.
        val callback = presenter.javaClass.getDeclaredField("swipeCallback")
            .apply { isAccessible = true }.get(presenter) as androidx.recyclerview.widget.ItemTouchHelper.Callback

        // Trace: [Salary, null, Card] with 0 and 2 swapped gives [Card, null, Salary], where a
        // plain move would have given [null, Card, Salary].
        assertTrue(callback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(2)!!))

        // a missing label counts as empty
        assertEquals("Card;;Salary", presenter.getValueText())
        assertEquals("Card", (list.adapter as ReorderableListAdapter).items[0].label)
    }
}
