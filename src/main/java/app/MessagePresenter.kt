package app

import android.app.AlertDialog
import android.content.Context

/** Shows a titled message with an OK button that closes it. */
object MessagePresenter {
    @JvmStatic
    fun show(context: Context, message: String, title: String): AlertDialog {
        val builder = MessageDialog.Builder(context)
        builder.params.title = title
        builder.params.message = message
        builder.params.firstButtonText = context.getString(android.R.string.ok)
        return builder.create().also { it.show() }
    }
}
