package o

import android.widget.TextView

/** Text binding adapters the bindings of package o call. */
object TextBinder {

    /** Puts the string into the view; null clears it. */
    @JvmStatic
    fun bindString(view: TextView, text: String?) {
        view.text = text
    }
}
