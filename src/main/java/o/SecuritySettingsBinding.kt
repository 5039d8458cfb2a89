package o

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the security settings (layout "screen"): the container its rows go into. The screen
 * names it ScreenBinding; o.ScreenBinding itself is an unrelated scanner binding.
 */
class SecuritySettingsBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val itemsContainer: LinearLayout = ViewCompat.requireViewById(root, R.id.itemsContainer)

    companion object {
        @JvmStatic
        fun bind(root: View): SecuritySettingsBinding = SecuritySettingsBinding(null, root)
    }
}
