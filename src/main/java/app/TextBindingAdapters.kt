package app

import android.widget.TextView

/** Setters that bound layouts call to put texts into their views. */
object TextBindingAdapters {

    /** Shows the text resolved in the view's context; a null text clears the view. */
    @JvmStatic
    fun bindText(view: TextView, text: BindableText?) {
        view.text = text?.resolve(view.context)
    }

    /** A null text clears the view. */
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }
}

/** Setters that bound layouts call to put plain strings into their views. */
object StringBindingAdapters {

    /** A null string clears the view. */
    @JvmStatic
    fun bindString(view: TextView, text: String?) {
        view.text = text
    }
}
