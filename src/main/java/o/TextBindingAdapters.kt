package o

import android.widget.TextView

/** Binding adapters that put a label's text into a text view. */
object TextBindingAdapters {

    /** A null label clears the view. */
    @JvmStatic
    fun bindText(view: TextView, label: LabelText?) {
        view.text = label?.getText()
    }

    /** A null text clears the view. */
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }

    /** Puts a label's text into the view; a null label clears it. */
    @JvmStatic
    fun bindLabel(view: TextView, label: LabelText?) {
        view.text = label?.getText()
    }

    /** A null text clears the view. */
    @JvmStatic
    fun bindLabel(view: TextView, text: String?) {
        view.text = text
    }
}
