package app

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** An alert dialog described by its parameters, then built. */
object DialogCompat {

    class Params(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveButtonText: CharSequence? = null
        var positiveButtonListener: DialogInterface.OnClickListener? = null
        var negativeButtonText: CharSequence? = null
        var negativeButtonListener: DialogInterface.OnClickListener? = null
        var cancelable: Boolean = true
    }

    class Builder(context: Context) {
        val params = Params(context)

        fun create(): AlertDialog = AlertDialog.Builder(params.context)
            .setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
            .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
            .setCancelable(params.cancelable)
            .create()
    }
}
