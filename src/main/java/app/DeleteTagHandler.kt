/*
 * Handles the "del" tag. The tag takes no attributes and always yields one strikethrough span.
 */
package app

import android.text.style.StrikethroughSpan
import org.xmlpull.v1.XmlPullParser

class DeleteTagHandler(res: MarkupStyle) : TagHandler(res) {
    override fun parseAttributes(
        xpp: XmlPullParser
    ) {}

    override fun createSpans(): List<StrikethroughSpan> = listOf(StrikethroughSpan())

    override fun tagName(): String = "del"
}
