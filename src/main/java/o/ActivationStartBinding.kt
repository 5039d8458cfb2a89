/*
 * Finds the start layout's description, input field and next button by id when built.
 * ViewCompat.requireViewById throws if any id is missing, so a mismatched layout fails at
 * construction rather than later. A tap on next goes to whichever InputScreenCallbacks are set at
 * that moment.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the activation's start layout (the user id / activation key field): the next button
 * goes to the callbacks set.
 */
class ActivationStartBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val descriptionText: TextView = ViewCompat.requireViewById(root, R.id.activationStartDescription)
    @JvmField val inputField: InputFieldView = ViewCompat.requireViewById(root, R.id.activationStartInput)
    @JvmField val nextButton: Button = ViewCompat.requireViewById(root, R.id.activationStartNext)

    /**
     * Null until setCallbacks is called, so a tap before then does nothing.
     */
    private var callbacks: InputScreenCallbacks? = null

    init {
        // Reads callbacks on each click, so setting or clearing them later takes effect without
        // rewiring.
        nextButton.setOnClickListener { callbacks?.onNextClicked() }
    }

    fun setCallbacks(callbacks: InputScreenCallbacks?) {
        this.callbacks = callbacks
    }

    companion object {
        @JvmStatic
        fun bind(view: View): ActivationStartBinding = ActivationStartBinding(view)
    }
}
