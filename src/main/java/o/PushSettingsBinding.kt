package o

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of the push settings: the greeting header and the container its rows go into. */
class PushSettingsBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val headerText: TextView = ViewCompat.requireViewById(root, R.id.headerText)
    @JvmField val itemsContainer: LinearLayout = ViewCompat.requireViewById(root, R.id.itemsContainer)

    companion object {
        @JvmStatic
        fun bind(root: View): PushSettingsBinding = PushSettingsBinding(null, root)
    }
}
