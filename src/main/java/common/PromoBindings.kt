/*
 * Holds the views of layout_promo and layout_compact_promo, each found by id when its binding is
 * built; a layout lacking one makes the constructor throw.
 */
package common

import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of layout_promo. */
class LayoutBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: View = root.findViewById<View>(R.id.container)!!
}

/** Binding of layout_compact_promo. */
class LayoutCompactPromoBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val frame: View = root.findViewById<View>(R.id.frame)!!

    @JvmField
    val label: View = root.findViewById<View>(R.id.label)!!

    /**
     * inflate passes attachToRoot false to BindingInflater, so the root is not added to the
     * parent.
     */
    companion object {
        /** Inflates layout_compact_promo without attaching it to the parent. */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?): LayoutCompactPromoBinding =
            BindingInflater.inflate(inflater, R.layout.layout_compact_promo, parent, false)
    }
}
