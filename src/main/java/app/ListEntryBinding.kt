package app

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Binding of a list entry's layout (list_entry_view): its root only, as app.ListEntryView binds
 * no views of it.
 */
class ListEntryBinding(root: View) : ViewDataBinding(null, root, 0)
