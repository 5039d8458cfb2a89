package app

import org.xmlpull.v1.XmlPullParser

/**
 * One element of the app's text markup: read from its tag's attributes, it gives the spans that
 * its text gets, looking named styles and sizes up in the style sheet it is built with.
 */
abstract class MarkupElement(private val styleSheet: MarkupStyleSheet) {
    /** The tag this element stands for. */
    abstract val tagName: String

    abstract fun parseAttributes(parser: XmlPullParser)

    abstract fun createSpans(): List<Any>

    fun styles(): MarkupStyleSheet = styleSheet
}
