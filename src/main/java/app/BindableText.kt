package app

import android.content.Context
import android.widget.TextView

/** A text that a view resolves when it shows it (for example from resources or with formatting). */
fun interface BindableText {
    fun resolve(context: Context): CharSequence
}

/** Shows the text, resolved in this view's context. */
fun TextView.bindText(text: BindableText) {
    this.text = text.resolve(context)
}
