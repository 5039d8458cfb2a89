/*
 * Looks up the PIN entry views by id once, when the binding is built, and fails at once if one is
 * missing. It then routes the two buttons' clicks to the PinInputCallbacks set at the time of the
 * click.
 */
package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the PIN entry layout (fragment_enter_pin) of [PinEntryFragment]: the next button
 * submits and the secondary button ("forgotten PIN") cancels, through the callbacks set.
 */
class PinEntryBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val title: TextView = ViewCompat.requireViewById(root, R.id.pinEntryTitle)
    @JvmField val rebootNotice: TextView = ViewCompat.requireViewById(root, R.id.pinEntryRebootNotice)
    @JvmField val pinInput: PinInputView = ViewCompat.requireViewById(root, R.id.pinEntryInput)
    @JvmField val errorLabel: TextView = ViewCompat.requireViewById(root, R.id.pinEntryError)
    @JvmField val nextButton: Button = ViewCompat.requireViewById(root, R.id.pinEntryNext)
    @JvmField val secondaryButton: Button = ViewCompat.requireViewById(root, R.id.pinEntrySecondary)
    @JvmField val infoButton: View = ViewCompat.requireViewById(root, R.id.pinEntryInfo)

    /**
     * Null until setCallbacks is called, so clicks that come before that do nothing.
     */
    private var callbacks: PinInputCallbacks? = null

    init {
        // The listeners read the field on each click, so callbacks can be set after bind, swapped
        // later, or cleared with null to silence both buttons.
        nextButton.setOnClickListener { callbacks?.onSubmit() }
        secondaryButton.setOnClickListener { callbacks?.onCancel() }
    }

    fun setCallbacks(callbacks: PinInputCallbacks?) {
        this.callbacks = callbacks
    }

    companion object {
        @JvmStatic
        fun bind(view: View): PinEntryBinding = PinEntryBinding(view)
    }
}
