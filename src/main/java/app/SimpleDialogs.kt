/*
 * Builds a borderless, untitled dialog on a transparent background. The message text is bound and
 * made visible only when textData is supplied.
 */
package app

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window

class SimpleDialogs {
    companion object {
        fun createDialog(context: Context, cancelable: Boolean, textData: DisplayText?) = Dialog(context).apply {
            val binding = SimpleDialogBinding.inflate(LayoutInflater.from(context))
            textData?.let {
                TextViewBinder.bindText(binding.messageText, it)
                binding.messageText.visibility = View.VISIBLE
            }
            setCanceledOnTouchOutside(false)
            // A false cancelable argument defers to AppConfig.isDialogCancelable(), so the dialog
            // may still be cancelable. Touches outside never dismiss it.
            setCancelable(if (cancelable) true else AppConfig.isDialogCancelable())
            // requestFeature must come before setContentView, or Android throws.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.rootLayout)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
