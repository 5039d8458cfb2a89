/*
 * Looks up the biometrics setting's six views once, and the fragment then works on them directly;
 * this class sets no listeners.
 */
package app

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of the biometrics setting: the switch, the PIN entry and the info and help buttons. */
class FragmentFingerprintSetupBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Each lookup throws IllegalArgumentException when the id is missing, so a mismatched layout
     * fails in bind rather than later.
     */
    @JvmField val checkBox: CheckBox = ViewCompat.requireViewById(root, R.id.checkBox)
    /**
     * A plain View, because the fragment only changes its visibility to show or hide the PIN
     * entry.
     */
    @JvmField val passwordGroup: View = ViewCompat.requireViewById(root, R.id.passwordGroup)
    @JvmField val passwordInput: EditText = ViewCompat.requireViewById(root, R.id.passwordInput)
    @JvmField val confirmButton: Button = ViewCompat.requireViewById(root, R.id.confirmButton)
    @JvmField val infoButton: Button = ViewCompat.requireViewById(root, R.id.infoButton)
    @JvmField val helpButton: Button = ViewCompat.requireViewById(root, R.id.helpButton)

    companion object {
        // Builds with no binding component, the same as calling the constructor with null.
        @JvmStatic
        fun bind(root: View): FragmentFingerprintSetupBinding = FragmentFingerprintSetupBinding(null, root)
    }
}
