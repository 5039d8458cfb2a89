/*
 * Inflates the promotion button layout through BindingInflater, passing true, and exposes its
 * button, which is looked up by id when the binding is built.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the short promotion button, added to the end of its parent.
 */
class ItemPromoButtonBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * requireViewById throws if the layout lacks this id, so a missing button fails when the
     * binding is built.
     */
    @JvmField val button: Button = ViewCompat.requireViewById(root, R.id.button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemPromoButtonBinding =
            BindingInflater.inflate(inflater, R.layout.item_promo_button, parent, true)
    }
}
