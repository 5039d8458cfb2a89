/*
 * Turns a "bg" tag's color attribute into a background span that uses the markup style's
 * background style. A tag without a color yields no spans.
 */
package app

import android.graphics.Color
import org.xmlpull.v1.XmlPullParser

class BackgroundTagHandler(res: MarkupStyle) : TagHandler(res) {
    private var backgroundColor: Int? = null

    override fun parseAttributes(
        xpp: XmlPullParser
    ) {
        val color: String? = xpp.getAttributeValue(null, "color")
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            backgroundColor = Color.parseColor(color)
        }
    }

    override fun createSpans(): List<Any>? {
        return backgroundColor?.let { listOf(BackgroundSpan(it, markupStyle().backgroundStyle())) }
    }

    override fun tagName(): String = "bg"
}
