package o

import common.HtmlUtils

/**
 * Where the HTML text holders find the parser that turns their HTML into styled text.
 */
object HtmlParserProvider {
    @JvmStatic
    fun getParser(): HtmlUtils = HtmlUtils.getInstance()
}
