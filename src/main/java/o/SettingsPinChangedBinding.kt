package o

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the "PIN changed" page (settings_pin_changed) of [SettingsTokenScreen]: its title and
 * the confirm button, whose click goes to the screen that shows the page.
 */
class SettingsPinChangedBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val titleText: TextView = ViewCompat.requireViewById(root, R.id.settingsPinChangedTitle)
    @JvmField val confirmButton: Button = ViewCompat.requireViewById(root, R.id.settingsPinChangedConfirm)

    init {
        // The fragment that holds the page is looked up when the button is clicked.
        confirmButton.setOnClickListener {
            (FragmentManager.findFragment<androidx.fragment.app.Fragment>(it) as? TrackedScreen)?.onConfirmClicked()
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): SettingsPinChangedBinding = SettingsPinChangedBinding(view)
    }
}
