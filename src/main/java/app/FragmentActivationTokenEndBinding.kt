/*
 * Wires the generate-token button to the view model given either directly or through the generic
 * data-binding variable path; clicks go to onGenerateTokenClick.
 */
package app

import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of fragment_activation_token_end: the generate-token button, calling the view model it
 * is given (variable `viewModel`).
 */
class FragmentActivationTokenEndBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val generateTokenButton: Button = ViewCompat.requireViewById(root, R.id.generateTokenButton)

    var viewModel: ActivationTokenEndViewModel? = null
        private set

    fun setViewModel(viewModel: ActivationTokenEndViewModel?) {
        this.viewModel = viewModel
        // A null view model clears the listener rather than leaving one that points to the old
        // model.
        if (viewModel == null) {
            generateTokenButton.setOnClickListener(null)
        } else {
            generateTokenButton.setOnClickListener { viewModel.onGenerateTokenClick() }
        }
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of another type makes
     * the cast throw ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId == o.BR.viewModel) {
            setViewModel(value as ActivationTokenEndViewModel?)
            return true
        }
        return false
    }

    companion object {
        @JvmStatic
        fun bind(root: View): FragmentActivationTokenEndBinding = FragmentActivationTokenEndBinding(null, root)
    }
}
