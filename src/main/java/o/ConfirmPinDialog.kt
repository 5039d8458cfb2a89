package o

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.FingerprintDetail
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Asks for the user's PIN: its title, message, input label ([pinFormat]) and confirm button
 * come from the caller. A confirmed PIN goes to [onPinEntered] with the dialog's [Session], which
 * clears the entry for another try or closes the dialog; "forgot PIN" goes to [onForgotPin].
 */
class ConfirmPinDialog : DialogFragment() {

    /** The PIN entry in progress. */
    interface Session {
        fun reset()

        fun finish()
    }

    var title: String? = null
    var message: String? = null
    var confirmText: String? = null
    var pinFormat: String? = null
    var pinRules: FingerprintDetail? = null
    var onPinEntered: ((Session, String) -> Unit)? = null
    var onForgotPin: (() -> Unit)? = null

    private var input: EditText? = null

    private val session = object : Session {
        override fun reset() {
            input?.text?.clear()
        }

        override fun finish() {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val entry = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            hint = pinFormat
        }
        input = entry
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setView(entry)
            .setPositiveButton(confirmText ?: getString(android.R.string.ok), null)
            .setNeutralButton(R.string.forgot_pin) { _, _ -> onForgotPin?.invoke() }
            .create()
        // The dialog stays open after confirm: the caller finishes or resets the session.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val pin = entry.text.toString()
                if (pin.isNotEmpty()) {
                    setFailed(false)
                    onPinEntered?.invoke(session, pin)
                }
            }
        }
        return dialog
    }

    /** Marks the entry as wrong (the PIN was refused) or clears the mark. */
    fun setFailed(failed: Boolean) {
        input?.error = if (failed) getString(R.string.wrong_pin) else null
    }

    fun present(fragmentManager: FragmentManager, tag: String) = show(fragmentManager, tag)
}
