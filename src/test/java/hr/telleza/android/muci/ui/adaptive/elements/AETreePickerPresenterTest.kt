/*
 * Checks the tree picker's grouping, choosing and search. Items without a parent become groups,
 * and items naming a group as parent become its options. Choosing an option sets the model's
 * value, unchecks the options of other groups, and writes the model's icon value and the option's
 * own value on MAIN. An item whose parent comes later in the list ("early") or does not exist
 * ("lost") is left out. A search query hides options that don't match while the group's header
 * stays shown and the group stays expanded.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.AEValue
import common.EventSubscriber
import common.PickerItem
import common.TreePickerItemView
import common.TreePickerValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AETreePickerPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * selectedId is null, so no option starts chosen. The icon AEValue("category", "payments") is
     * written on MAIN alongside the chosen option's value.
     */
    private class Tree(override val items: List<PickerItem>?) : TreePickerValue {
        override var value: String? = null
        override val selectedId: String? = null
        override val icon = AEValue("category", "payments")
        override val name = "product"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** What the picker writes on MAIN; held here, as the event bus holds its subscribers weakly. */
    private val written = mutableMapOf<String, String?>()
    private val listener = object : EventSubscriber {
        // Keeps only the latest value for each key, so the map compares equal whatever order the
        // writes came in.
        override fun onEvent(channel: String, key: String, data: String?) { written[key] = data }
    }

    private lateinit var host: Host
    private lateinit var activity: FragmentActivity

    @Before
    fun startHost() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Subscribing in the Before hook means every write made during a test is captured.
        host.eventBus().channel("MAIN").subscribe(listener, "category", "cardIcon")
    }

    /**
     * bound sets this field, so the search test can reach the presenter's binding.
     */
    private lateinit var presenter: AETreePickerPresenter

    private fun bound(items: List<PickerItem>): Pair<Tree, List<TreePickerItemView>> {
        val model = Tree(items)
        presenter = AETreePickerPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        // the groups are built once the picker's view is on screen
        activity.setContentView(presenter.binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        val container = presenter.binding.container
        // Each child of the container is cast to TreePickerItemView, so the helper throws if any
        // other kind of view is there.
        return model to (0 until container.childCount).map { container.getChildAt(it) as TreePickerItemView }
    }

    /**
     * Returns the index-th child of the group's radio group as a RadioButton.
     */
    private fun TreePickerItemView.option(index: Int) = binding.radioGroup.getChildAt(index) as RadioButton

    @Test
    fun choosingAnOptionSetsTheValueAndWritesTheIcons() {
        val (model, groups) = bound(listOf(
            PickerItem("accounts", "Accounts"),
            PickerItem("current", "Current", "accounts"),
            PickerItem("cards", "Cards"),
            PickerItem("visa", "Visa", "cards", AEValue("cardIcon", "visa"))
        ))
        // The two items without a parent, accounts and cards, give two groups.
        assertEquals(2, groups.size)

        groups[1].option(0).performClick()

        assertEquals("visa", model.value)
        assertTrue(groups[1].option(0).isChecked)
        // "category" comes from the model's icon, and "cardIcon" comes from visa's own AEValue.
        assertEquals(mapOf("category" to "payments", "cardIcon" to "visa"), written)

        // a choice in another group clears the first
        groups[0].option(0).performClick()
        assertEquals("current", model.value)
        // Choosing "current" in the first group unchecks visa in the second, and the value follows
        // the new choice.
        assertEquals(false, groups[1].option(0).isChecked)
    }

    @Test
    fun anItemBeforeItsParentOrWithoutOneIsDroppedAndSearchShowsOnlyMatches() {
        val (_, groups) = bound(listOf(
            PickerItem("accounts", "Accounts"),
            PickerItem("early", "Early", "current"),
            PickerItem("current", "Current", "accounts"),
            PickerItem("savings", "Savings", "accounts"),
            PickerItem("lost", "Lost", "nowhere")
        ))
        // Only "accounts" becomes a group, and neither "early" nor "lost" appears among its
        // options.
        assertEquals(1, groups.size)
        assertEquals(listOf("Current", "Savings"), (0..1).map { groups[0].option(it).text.toString() })

        // setQuery with submit false filters as the text changes. That "sav" matches "Savings"
        // shows the match ignores letter case.
        presenter.binding.searchView.setQuery("sav", false)

        assertEquals(View.GONE, groups[0].option(0).visibility)
        assertEquals(View.VISIBLE, groups[0].option(1).visibility)
        assertEquals(View.VISIBLE, groups[0].binding.header.visibility)
        assertEquals(false, groups[0].collapsed)
    }
}
