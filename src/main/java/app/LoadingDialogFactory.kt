package app

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * Builds the dialog a screen shows while it loads: a spinner without a title on a clear window,
 * which a touch outside does not close.
 */
class LoadingDialogFactory private constructor() {

    fun createDialog(context: Context, cancelable: Boolean): Dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
    }

    companion object {
        @JvmStatic
        fun from(context: Context): LoadingDialogFactory = LoadingDialogFactory()
    }
}
