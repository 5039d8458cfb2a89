package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the activation's choice layout: a title, an optional note, the radio group of the
 * ways to activate with one row a way, and the primary / secondary buttons, which go to the
 * listener set.
 */
class ActivationBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val titleText: TextView = ViewCompat.requireViewById(root, R.id.activationChoiceTitle)
    @JvmField val optionalView: View = ViewCompat.requireViewById(root, R.id.activationChoiceNote)
    @JvmField val radioGroup: RadioGroup = ViewCompat.requireViewById(root, R.id.activationChoiceRadioGroup)
    @JvmField val optionsContainer: ViewGroup = ViewCompat.requireViewById(root, R.id.activationChoiceOptions)
    @JvmField val primaryButton: Button = ViewCompat.requireViewById(root, R.id.activationChoicePrimary)
    @JvmField val secondaryButton: Button = ViewCompat.requireViewById(root, R.id.activationChoiceSecondary)

    private var listener: ActionButtonsListener? = null

    init {
        primaryButton.setOnClickListener { listener?.onPrimaryClick() }
        secondaryButton.setOnClickListener { listener?.onSecondaryClick() }
    }

    fun setListener(listener: ActionButtonsListener?) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun bind(view: View): ActivationBinding = ActivationBinding(view)
    }
}
