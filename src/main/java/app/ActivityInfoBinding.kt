package app

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the info (web page) screen: the container its page fragment goes in.
 */
class ActivityInfoBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val container: FrameLayout = ViewCompat.requireViewById(root, R.id.container)

    companion object {
        @JvmStatic
        fun bind(root: View): ActivityInfoBinding = ActivityInfoBinding(null, root)
    }
}
