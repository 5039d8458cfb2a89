package app

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of component_container: the frame a list row puts its component's view into.
 */
class ComponentContainerBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val container: FrameLayout = ViewCompat.requireViewById(root, R.id.container)
}
