package app

import android.text.Spannable
import android.text.Spanned
import org.xmlpull.v1.XmlPullParser

/**
 * Handles one markup tag: reads its attributes when it opens and sets its spans over the text between
 * start and end when it closes.
 */
abstract class TagHandler(private val style: MarkupStyle) {
    var start = 0
    var end = 0

    abstract fun tagName(): String

    abstract fun parseAttributes(xpp: XmlPullParser)

    abstract fun createSpans(): List<Any>?

    fun markupStyle(): MarkupStyle = style

    fun readAttributes(xpp: XmlPullParser) = parseAttributes(xpp)

    fun applySpans(text: Spannable) {
        createSpans()?.forEach { text.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
