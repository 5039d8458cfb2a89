/*
 * Finds the confirm dialog's two buttons and points their clicks at the current handler;
 * setVariable and setHandler share the same wiring.
 */
package o

import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The binding of the confirm dialog (dialog_action_confirm): its accept and reject buttons, which
 * call the bound handler.
 */
class ConfirmDialogBinding(root: View) : ViewDataBinding(null, root, 0) {
    val acceptButton: Button = root.requireViewById(R.id.acceptButton)
    val rejectButton: Button = root.requireViewById(R.id.rejectButton)

    var handler: ConfirmDialogHandler? = null
        private set

    fun setHandler(handler: ConfirmDialogHandler?) {
        this.handler = handler
        // A null handler clears both listeners, so the buttons stop calling an earlier handler.
        acceptButton.setOnClickListener(handler?.let { h -> View.OnClickListener { h.onAcceptClick() } })
        rejectButton.setOnClickListener(handler?.let { h -> View.OnClickListener { h.onRejectClick() } })
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Non-handler values, null included, return false and leave the current handler;
        // variableId is not checked.
        if (value !is ConfirmDialogHandler) return false
        setHandler(value)
        return true
    }
}
