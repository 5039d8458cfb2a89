package o

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.InputField
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the contact entry screen: the e-mail field or the phone group (country code and
 * number), the message above them, the consent box and the submit button, which reports to the
 * attached screen.
 */
class VerificationBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val messageText: TextView = ViewCompat.requireViewById(root, R.id.messageText)
    @JvmField val emailInput: InputField = ViewCompat.requireViewById(root, R.id.emailInput)
    @JvmField val phoneGroup: View = ViewCompat.requireViewById(root, R.id.phoneGroup)
    @JvmField val phoneCodeInput: InputField = ViewCompat.requireViewById(root, R.id.phoneCodeInput)
    @JvmField val phoneNumberInput: InputField = ViewCompat.requireViewById(root, R.id.phoneNumberInput)
    @JvmField val consentCheckBox: CheckBox = ViewCompat.requireViewById(root, R.id.consentCheckBox)
    @JvmField val submitButton: Button = ViewCompat.requireViewById(root, R.id.submitButton)

    private var screen: UserMetadata? = null

    /** The screen told when the submit button is tapped; null stops telling. */
    fun attach(screen: UserMetadata?) {
        this.screen = screen
        submitButton.setOnClickListener { this.screen?.submit() }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): VerificationBinding = VerificationBinding(null, root)
    }
}
