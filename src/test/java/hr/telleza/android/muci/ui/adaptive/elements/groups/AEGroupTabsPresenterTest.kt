/*
 * Checks that a tabs group builds one tab and one pager page per tab item and selects the item
 * named by selectedId. It also checks how the group reacts to SET events on the host's event bus.
 * Every page is built through a TabFactory that records the aid of each page cell. The same
 * factory is handed to the host and also registered in Koin, which is loaded before each test and
 * unloaded after it. Each test binds a fresh presenter by adding its view to a container and only
 * then calling initView.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.AbstractTabsBinding
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import o.TabItem
import o.TabsGroupElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEGroupTabsPresenterTest {

    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /** Builds a separator for every page element, as the app factory does for AESeparator. */
    private val pages = mutableListOf<String>()
    /**
     * Records each requested aid before returning the separator, so the order of the list is the
     * order in which pages were built.
     */
    private val factory = object : TabFactory {
        override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar {
            pages += item.aid
            return AESeparatorPresenter(context, item, parent!!)
        }
    }
    /**
     * Koin copy of the same factory, for code that resolves TabFactory from Koin rather than from
     * the host.
     */
    private val koinModule = module { single<TabFactory> { factory } }

    class Host(private val factory: TabFactory) : AEContext() {
        override fun getComponents() = AEComponents(factory)
    }

    private lateinit var host: Host
    private lateinit var container: FrameLayout

    @Before
    fun startHost() {
        loadKoinModules(koinModule)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host(factory)
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        container = FrameLayout(activity)
    }

    @After
    fun unload() = unloadKoinModules(koinModule)

    /**
     * Each tab's page is a cell whose aid is "page-" followed by the tab id, so the recorded aids
     * show which tab each page belongs to.
     */
    private fun tab(id: String, title: String, icon: String? = null) = TabItem().apply {
        this.id = id
        this.title = title
        this.icon = icon
        data = Cell("page-$id")
    }

    /**
     * Two tabs, a and b, with b preselected; selectionKey is the SET key that switches tabs by id.
     */
    private fun element(mode: Int) = TabsGroupElement().apply {
        aid = "tabs"
        tabMode = mode
        selectionKey = "tabs.selected"
        selectedId = "b"
        tabs = listOf(tab("a", "Accounts", "ic_a"), tab("b", "Cards", "ic_b"))
    }

    /**
     * The view is added to the container before initView runs.
     */
    private fun bound(mode: Int): AEGroupTabsPresenter =
        AEGroupTabsPresenter(host, element(mode), container).also {
            container.addView(it.getView())
            it.initView()
        }

    /**
     * The binding is typed wider than the tabs binding, so these casts are what reach the tab
     * layout and the pager.
     */
    private val AEGroupTabsPresenter.tabs get() = (binding as AbstractTabsBinding).tabLayout
    private val AEGroupTabsPresenter.pager get() = (binding as AbstractTabsBinding).pager

    @Test
    fun showsOneTabAndOnePagePerTabAndSelectsTheGivenOne() {
        val presenter = bound(0)

        assertEquals(listOf("page-a", "page-b"), pages)
        assertEquals(2, presenter.tabs.tabCount)
        assertEquals("Cards", presenter.tabs.getTabAt(1)!!.text)
        assertEquals(2, presenter.pager.adapter!!.count)
        // selectedId "b" is the second tab, so both the tab layout and the pager start at index 1.
        assertEquals(1, presenter.tabs.selectedTabPosition)
        assertEquals(1, presenter.pager.currentItem)
        // The host's shownIcon reads back the icon of the selected tab.
        assertEquals("ic_b", host.shownIcon)
    }

    @Test
    fun setEventsSelectATabByIdOrRenameIt() {
        val presenter = bound(0)

        // A publish on the selection key with a tab id moves the tab layout, the pager and the
        // host icon to that tab.
        host.eventBus().channel("SET").publish("tabs.selected", "a", null)
        assertEquals(0, presenter.tabs.selectedTabPosition)
        assertEquals(0, presenter.pager.currentItem)
        assertEquals("ic_a", host.shownIcon)

        // A SET whose key is a tab id, rather than the selection key, sets that tab's title.
        host.eventBus().channel("SET").publish("b", "Saved cards", null)
        assertEquals("Saved cards", presenter.tabs.getTabAt(1)!!.text)
        // an id no tab has selects nothing
        host.eventBus().channel("SET").publish("tabs.selected", "none", null)
        // The position stays at 0 from the earlier selection of a.
        assertEquals(0, presenter.tabs.selectedTabPosition)
    }

    @Test
    fun modeOneAlignsTheFirstLabelToTheStartAndTheRestToTheEnd() {
        // In mode 1 each tab's view is a TextView, so the casts below hold.
        val presenter = bound(1)

        val first = presenter.tabs.getTab(0)!!.view as TextView
        val second = presenter.tabs.getTab(1)!!.view as TextView
        // The first label is aligned to the start and the second to the end, both centred
        // vertically.
        assertEquals(Gravity.START or Gravity.CENTER_VERTICAL, first.gravity)
        assertEquals(Gravity.END or Gravity.CENTER_VERTICAL, second.gravity)
        assertEquals("Cards", second.text)
    }
}
