/*
 * Turns an "a" markup tag into a URLSpan that targets the tag's url attribute. parseAttributes
 * must run before createSpans, because url is unset until then.
 */
package app

import android.text.style.URLSpan

import org.xmlpull.v1.XmlPullParser

class LinkTagHandler(res: MarkupStyle) : TagHandler(res) {
    private lateinit var url: String

    override fun parseAttributes(parser: XmlPullParser) {
        this.url = parser.getAttributeValue(null as String?, "url")
    }

    override fun tagName(): String {
        return "a"
    }

    override fun createSpans(): List<Any> {
        return listOf(URLSpan(this.url))
    }
}
