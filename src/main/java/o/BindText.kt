package o

import android.widget.TextView
import app.BindableText

/** Shows the text resolved in this view's context; null shows none. */
fun TextView.bindText(text: BindableText?) {
    this.text = text?.resolve(context)
}
