/*
 * Sets TextView text from HTML with tappable links, or from a String or BindableText; any other
 * value, including null, clears it.
 */
@file:JvmName("TextViewExtensions")

package app

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.setHtmlText(htmlText: String) {
    @Suppress("DEPRECATION")
    this.text =
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(htmlText)
    // Without LinkMovementMethod the HTML links would not respond to taps.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setValueText(value: Any?) : Unit = when (value) {
    is String -> this.setText(value)
    is BindableText -> this.bindText(value)
    else -> this.setText("")
}
