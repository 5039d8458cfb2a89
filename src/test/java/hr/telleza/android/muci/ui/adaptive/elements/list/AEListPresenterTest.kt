/*
 * Checks a paged list. Pages are loaded through the host, the shown entries are filtered with the
 * header's search field, and MAIN events reload the list for a key while a page is kept for each
 * key. The host is both the AEContext and the ListPageLoader. It serves seven ids per key in
 * slices of the requested size and records each request as key@offset. Filtering runs on another
 * looper and publishes on the main one, so runFilter idles both after each change to the query.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.FilterState
import common.ListEntry
import common.ListItems
import common.ListModel
import common.ListPageLoader
import common.SearchConfig
import common.SearchFilterView
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEListPresenterTest {

    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /**
     * Pages of three, reloads on the transactions/reload queue key, and flushCache so that the
     * first page loads on bind.
     */
    private class Model : ListModel {
        override val itemTemplate: AECell = Cell("template")
        override val pageSize = 3
        override val pageCount: Int? = null
        override val filterState: FilterState? = null
        override val cacheSeconds: Long? = null
        override val charFilter: String? = null
        override val queueKeys = listOf("transactions/reload")
        override val flushCache = true
        override val filterKey = "transactions"
        override val searchConfig = SearchConfig("Nothing found", false)
        override val name = "transactions"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** Screen host that serves pages of ids "<key>-0".."<key>-6" and records each request. */
    class Host : AEContext(), ListPageLoader {
        val requests = mutableListOf<String>()
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar =
                AESeparatorPresenter(context, item, parent!!)
        })

        /**
         * More pages remain while offset plus limit is below seven: offsets 0 and 3 report more,
         * and offset 6 returns one entry and reports no more.
         */
        override fun loadPage(key: String?, offset: Int, limit: Int, filters: ListItems, done: (List<ListEntry>, Boolean) -> Unit) {
            requests += "$key@$offset"
            // A null key appears as all in the ids but as null in the requests.
            val all = (0 until 7).map { ListEntry("${key ?: "all"}-$it") }
            done(all.drop(offset).take(limit), offset + limit < all.size)
        }
    }

    /**
     * Ids of the entries the adapter holds at the moment, after any filter.
     */
    private fun ids(presenter: AEListPresenter) = presenter.adapter.entries.map { it.id }

    @Test
    fun theListLoadsPagesFiltersTheShownEntriesAndKeepsAPagePerKey() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val presenter = AEListPresenter(host, Model(), FrameLayout(activity))
        presenter.bind()

        // flushCache loads the first page at once; later pages follow until the back end has no more
        assertEquals(listOf("all-0", "all-1", "all-2"), ids(presenter))
        // The third call finds no pages left, so no fourth request is made.
        presenter.adapter.loadNextPage()
        presenter.adapter.loadNextPage()
        presenter.adapter.loadNextPage()
        // 3 + 3 + 1 entries.
        assertEquals(7, presenter.binding.recyclerView.adapter!!.itemCount)
        assertEquals(listOf("null@0", "null@3", "null@6"), host.requests)

        // typing into the search field filters the shown entries; no match shows the empty state
        val search = presenter.createHeaderView(null) as SearchFilterView
        search.queryView.setText("all-5")
        runFilter()
        // Only all-5 matches.
        assertEquals(1, presenter.adapter.itemCount)
        search.queryView.setText("zzz")
        runFilter()
        assertEquals(0, presenter.adapter.itemCount)
        // With no match, the searchConfig message is shown.
        assertEquals(View.VISIBLE, search.filterItemView.emptyText.visibility)
        assertEquals("Nothing found", search.filterItemView.emptyText.text.toString())

        // a reload event with another key loads that key's first page; going back to a key whose
        // page was kept shows it again without asking the back end
        host.eventBus().channel("MAIN").publish("transactions/reload", "k1", null)
        // The reload with k1 requests the first page of k1 and clears the query.
        assertEquals(listOf("k1-0", "k1-1", "k1-2"), ids(presenter))
        assertEquals("", search.queryView.text.toString())
        host.eventBus().channel("MAIN").publish("transactions/reload", "k2", null)
        assertEquals(listOf("k2-0", "k2-1", "k2-2"), ids(presenter))
        host.eventBus().channel("MAIN").publish("transactions/reload", "k1", null)
        // The page for k1 was kept, so showing it again makes no new request.
        assertEquals(listOf("k1-0", "k1-1", "k1-2"), ids(presenter))
        // Five requests: three for the null key, and one each for k1 and k2.
        assertEquals(listOf("null@0", "null@3", "null@6", "k1@0", "k2@0"), host.requests)
    }

    /** Runs the filter's own looper to its end, then the main looper, where the filter publishes. */
    private fun runFilter() {
        ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() && it.thread.isAlive }.forEach { shadowOf(it).idle() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
