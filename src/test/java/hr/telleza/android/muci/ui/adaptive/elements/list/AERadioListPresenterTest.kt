/*
 * Checks, under Robolectric, how a radio-style list presenter handles choices for a stub element
 * with three entries. The preset value marks the first entry as chosen, taps add or drop entries
 * within a lower and upper count, and the chosen values are joined with the element's separator
 * under its field name. An auth result becomes a params action on the host. The host records every
 * action it handles and builds item views through a factory that returns separator presenters. The
 * host must be committed to an activity before the presenter binds, and the list must be measured
 * and laid out before its rows exist as children.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.FilterState
import common.SearchConfig
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import o.KeyValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.DataItem
import shared.ListContent
import shared.ListItem
import shared.ParamsAction
import shared.RadioListElement

@RunWith(RobolectricTestRunner::class)
class AERadioListPresenterTest {

    /**
     * Template cell with no enabled or visibility condition, so no row is hidden or disabled by
     * it.
     */
    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /**
     * Stub element whose fixed values drive the checks. selectedValue "a" presets the choice,
     * separator "," joins chosen values, fieldName "accounts" is the key read back from
     * createInfo, and resultParamName "confirmed" names the parameter sent on an auth result. With
     * adapterValue 1 and adapterSecondValue 2 set, the checks expect at least one and at most two
     * chosen entries.
     */
    private class Radios(override var content: ListContent?) : RadioListElement {
        override val separator = ","
        override val fieldName = "accounts"
        override val selectedValue = "a"
        override val adapterFlag = true
        override val adapterValue = 1
        override val adapterSecondValue = 2
        override val resultParamName = "confirmed"
        override val fallbackAction: Action? = null
        override val itemTemplate: AECell = Cell("template")
        override val itemStyle: String? = null
        override val pageSize = 10
        override val pageCount: Int? = null
        override val filterState: FilterState? = null
        override val cacheSeconds: Long? = null
        override val charFilter: String? = null
        override val queueKeys: List<String>? = null
        override val flushCache = false
        override val filterKey: String? = null
        override val searchConfig: SearchConfig? = null
        override val name = "accounts"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * Host fragment that keeps every action it handles in order, so the test can check what the
     * presenter sent.
     */
    class Host : AEContext() {
        val actions = mutableListOf<Action>()
        override fun getComponents() = AEComponents(object : TabFactory {
            // Builds every row from the template cell as a separator presenter, and assumes a
            // non-null parent; a null one throws.
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar =
                AESeparatorPresenter(context, item, parent!!)
        })
        override fun handleAction(action: Action) {
            actions += action
        }
    }

    @Test
    fun tapsChooseEntriesWithinTheBoundsAndTheChoiceIsCollectedUnderTheFieldName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches the host at once, so it already has an activity when the presenter is
        // created and bound.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val items = mutableListOf<ListItem>(DataItem("a"), DataItem("b"), DataItem("c"))
        val presenter = AERadioListPresenter(host, Radios(ListContent(items)), FrameLayout(activity))
        presenter.bind()
        activity.setContentView(presenter.binding.root)
        val list = presenter.binding.recyclerView
        // Exactly 900 wide and at most 2000 high, which leaves room for all three rows, so
        // childCount counts every item.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 900, 2000)

        // the preset value chooses "a"
        assertEquals(3, list.childCount)
        assertTrue(list.getChildAt(0).isSelected)
        assertEquals("a", presenter.createInfo()["accounts"])

        // Tapping index 2 adds "c" to the preset "a", and the value follows list order: "a,c".
        list.getChildAt(2).performClick()
        assertEquals("a,c", presenter.createInfo()["accounts"])
        // at most two: "b" is refused; the least is one, so "a" can go but not then "c"
        list.getChildAt(1).performClick()
        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()
        // Trace: "a,c" is already two, so tapping "b" changes nothing; tapping "a" leaves "c";
        // tapping "c" would leave none, below one, so it stays "c".
        assertEquals("c", presenter.createInfo()["accounts"])

        // single() fails unless exactly one action reached the host, and that action must carry
        // only confirmed=true.
        presenter.onAuthResult(true)
        assertEquals(listOf(KeyValue("confirmed", "true")), (host.actions.single() as ParamsAction).params)
    }
}
