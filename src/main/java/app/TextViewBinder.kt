package app

import android.widget.TextView

/** Sets element texts on views. */
object TextViewBinder {
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }
}
