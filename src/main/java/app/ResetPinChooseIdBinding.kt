/*
 * Looks up every view of the identification-choice layout once, when the binding is built, and
 * routes all their events to a single callbacks object given through setCallbacks. The radio
 * buttons report check changes directly, while the two labels and Continue report clicks through
 * lambdas. bind wraps an already inflated root without a binding component.
 */
package app

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the PIN reset's choice of identification: two radio options (their labels select
 * them too) and Continue, whose changes and clicks go to the callbacks.
 */
class ResetPinChooseIdBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * requireViewById throws instead of returning null, so a layout without any of these ids fails
     * when the binding is built, not when the view is first used.
     */
    @JvmField val optionsGroup: RadioGroup = ViewCompat.requireViewById(root, R.id.optionsGroup)
    @JvmField val optionFirst: RadioButton = ViewCompat.requireViewById(root, R.id.optionFirst)
    @JvmField val optionSecond: RadioButton = ViewCompat.requireViewById(root, R.id.optionSecond)
    @JvmField val optionFirstLabel: TextView = ViewCompat.requireViewById(root, R.id.optionFirstLabel)
    @JvmField val optionSecondLabel: TextView = ViewCompat.requireViewById(root, R.id.optionSecondLabel)
    @JvmField val continueButton: Button = ViewCompat.requireViewById(root, R.id.continueButton)

    /**
     * Each call replaces all five listeners. With null, the radio buttons lose their listeners,
     * while the labels and Continue keep click listeners that do nothing.
     */
    fun setCallbacks(callbacks: ActivationCallbacks?) {
        optionFirst.setOnCheckedChangeListener(callbacks)
        optionSecond.setOnCheckedChangeListener(callbacks)
        // A tap on a label does not check its radio button here; it only asks the callbacks to
        // select the matching option.
        optionFirstLabel.setOnClickListener { callbacks?.selectFirstOption() }
        optionSecondLabel.setOnClickListener { callbacks?.selectSecondOption() }
        continueButton.setOnClickListener { callbacks?.onContinueClicked() }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): ResetPinChooseIdBinding = ResetPinChooseIdBinding(null, root)
    }
}
