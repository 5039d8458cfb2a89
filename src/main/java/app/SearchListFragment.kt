/*
 * Shows a list of search items in a bound layout, with an optional search view that filters the
 * list. On binding, it marks the item matching selectedKey, attaches a lazily built adapter, and
 * shows the search view only when searchConfig is set. Query changes feed the adapter's filter,
 * and an item selection raises the itemSelected flag once.
 */
package app

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView

class SearchListFragment(padding: ItemPadding) : BaseBindingFragment<SearchListBinding>(),
        SearchListAdapter.Listener, SearchView.OnQueryTextListener {
    val itemSelected = ObservableFlag(false)

    @LayoutRes
    override fun layoutId(): Int = 2131558470

    var title: String? = null
    var subtitle: String? = null
    var searchConfig: SearchConfig? = null

    var itemListener: ((SearchItem) -> Unit)? = null
    var selectedKey: String? = null

    var resultKey: String? = null

    /**
     * Must be assigned before onBindingCreated, which reads it for the selection lookup and for
     * building the adapter.
     */
    private lateinit var items: List<SearchItem>

    private val adapter = lazy {
        SearchListAdapter(requireContext(), items, this, padding)
    }

    override fun onBindingCreated(bundle: Bundle?) {
        binding.setFragment(this)

        // Only the first item with that key is marked, and only if it is selectable. No match
        // changes nothing.
        if (selectedKey != null) {
            (items.firstOrNull { it.key == selectedKey } as? SelectableSearchItem)?.selected = true
        }

        binding.recyclerView.adapter = adapter.value

        searchConfig?.let { config ->
            binding.searchView.run {
                visibility = View.VISIBLE
                setOnQueryTextListener(this@SearchListFragment)
                queryHint = config.hint ?: ""
            }
        }
        binding.container.setBottomView(binding.recyclerView)
    }

    override fun onItemSelected(key: String) {
        val flag = itemSelected
        // Comparing against true also treats a null value as unset. Once the flag is true, later
        // selections do nothing, and the key itself is never used.
        if (true != flag.value) {
            flag.value = true
            // Notify observers only when callbacks are registered
            val callbacks = synchronized(flag) {
                // Returns from onItemSelected when there are no callbacks. Notifying happens
                // outside the lock.
                flag.callbacks ?: return
            }
            callbacks.notifyCallbacks(flag, 0)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        binding.searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.value.filter.filter(newText)
        return true
    }

}
