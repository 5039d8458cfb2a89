package o

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of the fingerprint settings screen: the fingerprint login switch and the confirm button. */
class FingerprintSettingsBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val fingerprintSwitch: CompoundButton = ViewCompat.requireViewById(root, R.id.fingerprintSwitch)
    @JvmField val confirmButton: Button = ViewCompat.requireViewById(root, R.id.confirmButton)

    private var handler: FingerprintSettingsHandler? = null

    /** The screen told when the confirm button is tapped; null stops telling. */
    fun setHandler(handler: FingerprintSettingsHandler?) {
        this.handler = handler
        confirmButton.setOnClickListener { this.handler?.onConfirmClick() }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): FingerprintSettingsBinding = FingerprintSettingsBinding(null, root)
    }
}
