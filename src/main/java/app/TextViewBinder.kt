package app

import android.widget.TextView

/** Sets element texts on views. */
object TextViewBinder {
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }

    /** Shows the text, resolved in the view's context. */
    @JvmStatic
    fun bindText(view: TextView, text: DisplayText) {
        view.bindText(text)
    }
}
