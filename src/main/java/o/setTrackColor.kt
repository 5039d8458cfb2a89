/*
 * Maps the name "u" to one fresh UnderlineSpan on each write() call; the XmlPullParser hook leaves
 * the parser untouched.
 */
package o

import android.text.style.UnderlineSpan
import org.xmlpull.v1.XmlPullParser

class setTrackColor(res: setItemIconSizeRes) : setIndeterminate(res) {
    override fun MediaBrowserCompatCustomActionResultReceiver(): String {
        return "u"
    }

    override fun write(): List<UnderlineSpan> {
        return listOf(UnderlineSpan())
    }

    override fun RemoteActionCompatParcelizer(parser: XmlPullParser) {
        // Nothing to read from the tag.
    }
}
