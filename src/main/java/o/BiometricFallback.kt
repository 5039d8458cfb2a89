/*
 * Shows a dialog that calls the given callback only when the user picks the positive button. The
 * negative button and any other dismissal just close the dialog.
 */
package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Offers to go on without biometrics after the prompt failed. */
object BiometricFallback {
    /**
     * JvmStatic lets Java call this as BiometricFallback.show(context, onContinue) without going
     * through INSTANCE.
     */
    @JvmStatic
    fun show(context: Context, onContinue: () -> Unit) {
        // A new dialog is built on every call, so calling twice shows two dialogs.
        AlertDialog.Builder(context)
            .setMessage(R.string.payment_biometric_fallback)
            .setPositiveButton(R.string.payment_continue) { _, _ -> onContinue() }
            .setNegativeButton(R.string.payment_cancel, null)
            .show()
    }
}
