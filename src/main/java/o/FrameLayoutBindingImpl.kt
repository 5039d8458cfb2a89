package o

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The frame layout binding of a layout whose one container is the view with id "container".
 */
class FrameLayoutBindingImpl(bindingComponent: Any?, root: View) :
    FrameLayoutBinding(bindingComponent, root, ViewCompat.requireViewById<FrameLayout>(root, R.id.container)) {

    companion object {
        @JvmStatic
        fun bind(view: View): FrameLayoutBindingImpl = FrameLayoutBindingImpl(null, view)
    }
}
