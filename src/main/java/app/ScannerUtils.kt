package app

import android.app.AlertDialog
import android.content.Context
import android.content.Intent

/** Dialogs and intents of the scanner screens. */
object ScannerUtils {

    /** An error dialog with one button; onDismiss runs however it closes. Nothing without a context. */
    @JvmStatic
    fun showErrorDialog(context: Context?, message: String?, onDismiss: () -> Unit) {
        if (context == null) return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }

    /** Opens this app's page in the system settings. */
    @JvmStatic
    fun createAppDetailsIntent(context: Context): Intent = common.createAppDetailsIntent(context)
}
