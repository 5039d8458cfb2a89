package app

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** A message dialog of up to three buttons, built from the parameters set on its builder. */
object MessageDialog {
    /** What the dialog shows: title, message, up to three buttons with their listeners, and whether it cancels. */
    class Params {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var firstButtonText: CharSequence? = null
        var firstButtonListener: DialogInterface.OnClickListener? = null
        var secondButtonText: CharSequence? = null
        var secondButtonListener: DialogInterface.OnClickListener? = null
        var thirdButtonText: CharSequence? = null
        var thirdButtonListener: DialogInterface.OnClickListener? = null
        var cancelable: Boolean = true
    }

    class Builder(private val context: Context) {
        val params = Params()

        /** The first button is the positive one, the second the negative, the third the neutral. */
        fun create(): AlertDialog {
            val builder = AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
            params.firstButtonText?.let { builder.setPositiveButton(it, params.firstButtonListener) }
            params.secondButtonText?.let { builder.setNegativeButton(it, params.secondButtonListener) }
            params.thirdButtonText?.let { builder.setNeutralButton(it, params.thirdButtonListener) }
            return builder.create().also { it.setCanceledOnTouchOutside(params.cancelable) }
        }
    }
}
