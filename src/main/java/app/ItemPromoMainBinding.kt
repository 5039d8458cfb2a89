/*
 * Inflates the promotion card layout through BindingInflater, passing true as the short button
 * does, and holds the card's title, subtitle, description and button for callers to fill.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the full promotion card, added to the end of its parent.
 */
class ItemPromoMainBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each view is looked up with requireViewById when the binding is built, so a layout that
     * lacks any of these four ids throws there rather than later.
     */
    @JvmField val title: TextView = ViewCompat.requireViewById(root, R.id.title)
    @JvmField val subtitle: TextView = ViewCompat.requireViewById(root, R.id.subtitle)
    @JvmField val description: TextView = ViewCompat.requireViewById(root, R.id.description)
    @JvmField val button: Button = ViewCompat.requireViewById(root, R.id.button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemPromoMainBinding =
            BindingInflater.inflate(inflater, R.layout.item_promo_main, parent, true)
    }
}
