/*
 * Looks up the routing layout's background image by id when built; requireViewById throws if the
 * layout lacks it.
 */
package app

import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the routing screen's layout: its background picture.
 */
class ActivityRouteBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val routeBackground: ImageView = ViewCompat.requireViewById(root, R.id.routeBackground)

    companion object {
        // bind only wraps a view that is already inflated; it inflates nothing.
        @JvmStatic
        fun bind(view: View): ActivityRouteBinding = ActivityRouteBinding(null, view)
    }
}
