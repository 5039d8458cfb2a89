package common

import android.content.DialogInterface

/**
 * Runs the callback, if any, when the dialog button is clicked.
 */
class DialogClickListener(private val callback: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback?.invoke()
    }
}
