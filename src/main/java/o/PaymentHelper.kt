package o

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import hr.telleza.android.jimba.mUCI.sme.rs.R
import javax.crypto.Cipher

/** The payment screen's dialogs and error rules. */
class PaymentHelper {

    /** Asks the user to confirm a payment; the confirmation runs [onConfirmed]. */
    class ConfirmDialog : DialogFragment() {
        var onConfirmed: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.payment_confirm_title)
                .setMessage(getString(R.string.payment_confirm_message, requireArguments().getString("amount")))
                .setPositiveButton(R.string.payment_confirm) { _, _ -> onConfirmed?.invoke() }
                .setNegativeButton(R.string.payment_cancel, null)
                .create()
    }

    companion object {
        @JvmField
        val INSTANCE = PaymentHelper()

        /** Errors after which the user may not leave the screen: a session that ended, a blocked user. */
        private val BLOCKING_CODES = setOf(401, 22296)

        @JvmStatic
        fun isBlockingError(code: Int): Boolean = code in BLOCKING_CODES

        /** Shows the error's message (a general one when it has none). */
        @JvmStatic
        fun showError(helper: PaymentHelper, activity: FragmentActivity, exception: ApiErrors.ApiException) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.payment_error_title)
                .setMessage(exception.message ?: activity.getString(R.string.payment_error_general))
                .setPositiveButton(R.string.payment_ok, null)
                .show()
        }

        /**
         * Asks to confirm the payment of [amount]; [cipher] is the one biometrics unlocked for it,
         * if any (the dialog itself needs none).
         */
        @JvmStatic
        fun confirmPayment(context: Context, amount: Amount, fragmentManager: FragmentManager, cipher: Cipher?, onConfirmed: () -> Unit) {
            val dialog = ConfirmDialog()
            dialog.arguments = Bundle().apply { putString("amount", amount.toString()) }
            dialog.onConfirmed = onConfirmed
            dialog.show(fragmentManager, "payment_confirm")
        }
    }
}
