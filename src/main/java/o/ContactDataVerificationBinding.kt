package o

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the contact data verification screen: its texts, the masked contact value, the code
 * field and its two buttons, which report to the click handler.
 */
class ContactDataVerificationBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val titleText: TextView = ViewCompat.requireViewById(root, R.id.titleText)
    @JvmField val descriptionText: TextView = ViewCompat.requireViewById(root, R.id.descriptionText)
    @JvmField val maskedContactText: TextView = ViewCompat.requireViewById(root, R.id.maskedContactText)
    @JvmField val codeInput: CodeInputView = ViewCompat.requireViewById(root, R.id.codeInput)
    @JvmField val sentInfoText: TextView = ViewCompat.requireViewById(root, R.id.sentInfoText)
    @JvmField val phoneOnlyInfo: View = ViewCompat.requireViewById(root, R.id.phoneOnlyInfo)
    @JvmField val submitButton: Button = ViewCompat.requireViewById(root, R.id.submitButton)
    @JvmField val differentContactButton: Button = ViewCompat.requireViewById(root, R.id.differentContactButton)

    private var clickHandler: ContactDataVerificationActions? = null

    /** The handler told of taps on the submit and different-contact buttons; null stops telling. */
    fun setClickHandler(handler: ContactDataVerificationActions?) {
        clickHandler = handler
        submitButton.setOnClickListener { clickHandler?.onSubmitClicked() }
        differentContactButton.setOnClickListener { clickHandler?.onDifferentContactClicked() }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): ContactDataVerificationBinding = ContactDataVerificationBinding(null, root)
    }
}
