package app

import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the activation code layout: the code field and the submit button, which goes to the
 * screen set.
 */
class ActivationBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val input: InputField = ViewCompat.requireViewById(root, R.id.activationCodeInput)
    @JvmField val submitButton: Button = ViewCompat.requireViewById(root, R.id.activationCodeSubmit)

    var screen: ActivationScreen? = null

    init {
        submitButton.setOnClickListener { screen?.onContinueClick() }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): ActivationBinding = ActivationBinding(view)
    }
}
