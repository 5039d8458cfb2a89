package app

import android.widget.TextView
import common.HtmlUtils

/** Binding adapters that show HTML in a text view. */
object HtmlTextAdapters {

    /** Shows the HTML as styled text; no HTML shows an empty text. */
    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) {
        view.text = HtmlUtils.getInstance().parseHtml(html)
    }
}
