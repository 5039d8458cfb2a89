package app

import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the card activation modal (dialog_activate_card): the three-digit field, or the two
 * four-digit fields, as the action asks, and the submit button, whose click goes to the host.
 */
class CardActivationBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val threeDigitInput: FormInputView = ViewCompat.requireViewById(root, R.id.threeDigitInput)
    @JvmField val firstFourDigitInput: FormInputView = ViewCompat.requireViewById(root, R.id.firstFourDigitInput)
    @JvmField val secondFourDigitInput: FormInputView = ViewCompat.requireViewById(root, R.id.secondFourDigitInput)
    @JvmField val submitButton: Button = ViewCompat.requireViewById(root, R.id.submitButton)

    private var host: CardActivationFragment? = null

    fun setHost(host: CardActivationFragment?) {
        this.host = host
        submitButton.setOnClickListener { this.host?.activate() }
    }

    /** Shows the three-digit field (with the config as its hint) when the action has one, else the two four-digit fields. */
    fun setData(data: ActionActivateCard) {
        val threeDigits = data.threeDigitConfig != null
        threeDigitInput.visibility = if (threeDigits) View.VISIBLE else View.GONE
        threeDigitInput.inputBinding.inputField.editText.hint = data.threeDigitConfig
        firstFourDigitInput.visibility = if (threeDigits) View.GONE else View.VISIBLE
        secondFourDigitInput.visibility = if (threeDigits) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun bind(root: View): CardActivationBinding = CardActivationBinding(null, root)
    }
}
