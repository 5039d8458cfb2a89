package common

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Turns the HTML of element texts into styled text. */
class HtmlUtils private constructor() {

    fun parseHtml(html: String?): Spanned =
        HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The styled text of a back-end text's HTML. */
    fun parseHtml(text: o.SerbiaReferenceParserResult1): Spanned = parseHtml(text.html)

    companion object {
        private val shared by lazy { HtmlUtils() }

        @JvmStatic
        fun getInstance(): HtmlUtils = shared
    }
}
