package app

import common.HtmlUtils

/** Turns the HTML text of a text source into styled text (through common.HtmlUtils). */
class HtmlParser private constructor() {

    fun parseHtml(source: TextSource): CharSequence = HtmlUtils.getInstance().parseHtml(source.text)

    companion object {
        private val shared by lazy { HtmlParser() }

        @JvmStatic
        fun instance(): HtmlParser = shared
    }
}
