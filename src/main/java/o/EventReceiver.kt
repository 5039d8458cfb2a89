package o

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the fragment host screen ([FragmentHostActivity]): the container its fragment goes in.
 */
class EventReceiver(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val container: FrameLayout = ViewCompat.requireViewById(root, R.id.container)

    companion object {
        @JvmStatic
        fun bind(root: View): EventReceiver = EventReceiver(null, root)
    }
}
