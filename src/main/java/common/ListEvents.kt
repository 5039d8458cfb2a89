package common

import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout

/** Hears a list's filter and selection changes. */
interface ListEventHandler {
    fun onFiltersChanged(charFilter: ListItems)
    fun onResetSearch()
    fun onSelectionChanged(selected: Boolean, ids: Array<String>?)
}

/** Takes the pages loaded for a list and exposes its filter items. */
interface ListDataSource {
    fun onEntriesLoaded(key: String, entries: List<ListEntry>, replace: Boolean)

    /** Adds the keys this list exposes to keys. */
    fun onFillExposedKeys(keys: ListItems): ListItems = keys
}

/** Changes the entries a list shows. */
interface ListUpdater {
    fun addEntries(filterState: List<ListEntry>)
    fun removeEntries(ids: List<String>)
    fun updateEntries(filter: List<ListEntry>, allowed: Boolean)
}

/** How a list element fits its screen: its binding, its header view and whether it scrolls. */
interface ListLifecycle {
    val supportsDeferredBinding: Boolean
    fun onProvideBinding(): ViewDataBinding
    fun createHeaderView(appBar: AppBarLayout?): View?
    fun isScrollable(): Boolean
}

/** Whether the feature toggles allow keeping loaded list pages. */
object FeatureToggles {
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
