package app

import android.app.AlertDialog
import android.content.Context

/** The app's plain message dialogs. */
object DialogHelper {
    /** Shows [message] with an OK button; OK closes the dialog, then [onOk] runs. */
    @JvmStatic
    fun showMessageDialog(context: Context?, message: String, onOk: () -> Unit): AlertDialog? {
        if (context == null) return null
        return AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onOk()
            }
            .setCancelable(false)
            .show()
    }
}
