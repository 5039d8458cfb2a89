package o

import org.xmlpull.v1.XmlPullParser

/** The style a markup tag handler is made with, under the name the handlers in o use. */
typealias setItemIconSizeRes = app.MarkupStyle

/**
 * A markup tag handler (app.TagHandler) under the names the handlers in o give its parts: the tag's
 * name, the spans it sets, and the reading of the tag's attributes.
 */
abstract class setIndeterminate(res: setItemIconSizeRes) : app.TagHandler(res) {
    abstract fun MediaBrowserCompatCustomActionResultReceiver(): String

    abstract fun write(): List<Any>?

    abstract fun RemoteActionCompatParcelizer(parser: XmlPullParser)

    final override fun tagName(): String = MediaBrowserCompatCustomActionResultReceiver()

    final override fun createSpans(): List<Any>? = write()

    final override fun parseAttributes(xpp: XmlPullParser) = RemoteActionCompatParcelizer(xpp)
}
