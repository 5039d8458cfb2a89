package app

import android.app.AlertDialog
import android.content.Context

/** The app's plain message dialogs. */
object DialogHelper {
    @JvmStatic
    val INSTANCE: DialogHelper get() = this

    /** What the user is told about a failed call: its code and message (a general one when it has none). */
    @JvmStatic
    fun mapError(context: Context, error: ApiResult.Failure): o.ErrorClassifier.ErrorDescription =
        o.ErrorClassifier.ErrorDescription(error.exception.code,
            error.exception.message ?: context.getString(hr.telleza.android.jimba.mUCI.sme.rs.R.string.activation_error_general))

    /** Shows the failure's message ([mapError]) with an OK button. */
    @JvmStatic
    fun showError(helper: DialogHelper, context: Context, error: ApiResult.Failure): AlertDialog? =
        helper.showMessageDialog(context, helper.mapError(context, error).message.orEmpty()) {}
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
