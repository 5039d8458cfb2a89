package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of one pre-login menu entry: a label, added to the end of its parent.
 */
class ItemMenuEntryBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val label: TextView = ViewCompat.requireViewById(root, R.id.label)

    companion object {
        @JvmStatic
        fun inflateLayout(inflater: LayoutInflater, parent: ViewGroup): ItemMenuEntryBinding {
            val view = inflater.inflate(R.layout.item_menu_entry, parent, false)
            parent.addView(view)
            return ItemMenuEntryBinding(view)
        }
    }
}
