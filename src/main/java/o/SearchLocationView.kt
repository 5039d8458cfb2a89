/*
 * Hosts a search panel: a SearchView with a filter icon above a vertical list of points of
 * interest. Query text changes, filter clicks (through FilterClickListener), item clicks from
 * PoiAdapter and the hiding of the search container are all forwarded to the optional listener.
 * With no listener set, these events are dropped. Callers push results back in with setPOIs. The
 * header, content and recycler views are exposed to PanelLayout through its overrides.
 */
package o

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.hideKeyboard

import hr.telleza.android.jimba.mUCI.sme.rs.R

class SearchLocationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PanelLayout(context, attrs, defStyleAttr), PoiAdapter.Listener, SearchView.OnQueryTextListener {
    interface Listener {
        fun onQueryChanged(query: String?)
        fun onFilterClicked()
        fun onPoiSelected(poi: Poi)
        fun onSearchHidden()
    }

    private val binding: SearchLocationViewBinding
    private val adapter: PoiAdapter by lazy { PoiAdapter(this) }
    /**
     * Looked up inside the search view and forced non-null, so a layout without an R.id.filter
     * view throws on first access, which happens in init.
     */
    private val filterView: ImageView by lazy { binding.searchView.findViewById<ImageView>(R.id.filter)!! }
    private val container: LinearLayout by lazy { binding.searchLayout }
    private val flag: BooleanFlag

    var listener: Listener? = null

    init {
        // binding is assigned first because the lazy filterView below reads it.
        binding = SearchLocationViewBinding.inflate(LayoutInflater.from(context), this)
        flag = BooleanFlag(false)
        binding.setView(this)
        binding.searchView.setOnQueryTextListener(this)
        filterView.visibility = View.VISIBLE
        filterView.setOnClickListener(FilterClickListener(this))
        with(binding.recyclerView) {
            // Nested scrolling is off, so the list does not take part in a parent's nested scroll.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@SearchLocationView.adapter
        }
    }

    override fun headerView(): View {
        return binding.header
    }

    override fun contentView(): View {
        return binding.content
    }

    override fun scrollableView(): View {
        return binding.recyclerView
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.searchView.clearFocus()
    }

    fun setPOIs(it: List<Poi>?) {
        // A null list clears the displayed items.
        adapter.items = it ?: listOf()
        // notifies the adapter's observers that the data has changed
        adapter.notifyDataSetChanged()
    }

    override fun onQueryTextSubmit(it: String?): Boolean {
        (context as Activity).hideKeyboard()
        return true
    }

    override fun onQueryTextChange(it: String?): Boolean {
        // Every edit, including clearing the field, is forwarded as it is, and the query may be
        // null.
        listener?.onQueryChanged(it)
        return true
    }

    override fun onPoiClicked(poi: Poi) {
        listener?.onPoiSelected(poi)
    }

    fun setFilterVisibility(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden filter icon gives up its space.
        filterView.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    companion object {
        fun hideContainer(view: SearchLocationView) {
            with(view) {
                // INVISIBLE hides the container but keeps its space in the layout. The listener is
                // told afterwards.
                binding.searchLayout.visibility = View.INVISIBLE
                listener?.onSearchHidden()
            }
        }
    }
}
