/*
 * Builds platform alert dialogs: a caller fills the builder's params, then create() hands them all
 * to AlertDialog.Builder in one step.
 */
package app

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * The app's message dialog: its builder gathers the parameters and create() makes the dialog.
 */
object AppDialog {
    class Params(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveButtonText: CharSequence? = null
        var positiveButtonListener: DialogInterface.OnClickListener? = null
        var negativeButtonText: CharSequence? = null
        var negativeButtonListener: DialogInterface.OnClickListener? = null
        /**
         * Defaults to true, so back can dismiss the dialog unless a caller sets it false.
         */
        var cancelable = true
    }

    class Builder(context: Context) {
        val params = Params(context)

        /**
         * Null text or listener fields go straight to the platform builder; each create() call
         * makes a new dialog from the current params.
         */
        fun create(): AlertDialog = AlertDialog.Builder(params.context)
            .setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
            .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
            .setCancelable(params.cancelable)
            .create()
    }
}
