package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The views of layout search_location_view, inflated into the search panel, and the panel bound to
 * them ([setView]).
 */
class SearchLocationViewBinding private constructor(
    val root: ViewGroup,
    val header: View,
    val searchLayout: LinearLayout,
    val searchView: SearchView,
    val content: View,
    val recyclerView: RecyclerView,
) {
    var boundView: SearchLocationView? = null
        private set

    fun setView(view: SearchLocationView?) {
        boundView = view
    }

    companion object {
        /** Inflates the layout's views into [parent] (its root is a merge). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SearchLocationViewBinding {
            inflater.inflate(R.layout.search_location_view, parent)
            return SearchLocationViewBinding(
                parent,
                parent.requireViewById(R.id.header),
                parent.requireViewById(R.id.searchLayout),
                parent.requireViewById(R.id.searchView),
                parent.requireViewById(R.id.content),
                parent.requireViewById(R.id.recyclerView),
            )
        }
    }
}
