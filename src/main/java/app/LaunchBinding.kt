package app

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Binding of the notification launcher's layout (a bare bar, shown only while it hands over).
 */
class LaunchBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    companion object {
        @JvmStatic
        fun bind(root: View): LaunchBinding = LaunchBinding(null, root)
    }
}
