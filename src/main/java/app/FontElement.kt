/*
 * Turns one "f" markup element into Android text spans. parseAttributes reads the style, size and
 * color attributes and must run before createSpans, which builds spans from those fields and the
 * shared style sheet.
 */
package app

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan as TextStyleSpan
import org.xmlpull.v1.XmlPullParser

internal class FontElement(private val owner: MarkupReader) :
    MarkupElement(owner.styleSheet()) {
    override val tagName = "f"

    private var style : String? = null
    private var size : String? = null
    private var color : Int? = null

    override fun parseAttributes(parser: XmlPullParser) {
        style = parser.getAttributeValue(null, "style")
        size = parser.getAttributeValue(null, "size")
        // The color is parsed as soon as it is read, so createSpans only sees a ready color Int.
        parser.getAttributeValue(null, "color")?.let { color = owner.colors().parseColor(it) }
    }

    override fun createSpans(): List<Any> {
        val spans = ArrayList<Any>(3)
        val _style = style
        if (_style != null) {
            val settings = styles().findStyle(_style)
            spans += TextStyleSpan(settings.textStyle)
            settings.textSize?.let {
                val floatSize = it.toFloat()
                val sizeAttr = size
                // When no size attribute is given, -1 is passed as the second argument of
                // StyleSizeSpan.
                val flags = if (sizeAttr != null) {
                    styles().parseSize(sizeAttr)
                } else -1
                spans += StyleSizeSpan(floatSize, flags)
            }
        }

        color?.let { spans += ForegroundColorSpan(it) }
        // The size attribute is parsed again here, so with a style that has a textSize and a size
        // attribute both a StyleSizeSpan and an AbsoluteSizeSpan are returned. The true flag gives
        // the size in device-independent pixels.
        size?.let { spans += AbsoluteSizeSpan(styles().parseSize(it), true) }

        return spans
    }
}
