package common

import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of layout_promo. */
class LayoutBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: View = root.findViewById<View>(R.id.container)!!
}

/** Binding of layout_expanded_promo. */
class ExpandedBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val card: View = root.findViewById<View>(R.id.card)!!
}
