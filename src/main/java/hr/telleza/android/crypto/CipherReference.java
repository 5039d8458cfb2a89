package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Reads a cipher reference element (XML Encryption) and its URI attribute; nothing is kept. The
 * parser is left on its end tag.
 */
public final class CipherReference implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    public CipherReference parseCipherReference(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();
            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG && tag.equals(pp.getName())) {
                    pp.getAttributeValue(null, "URI");
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }
        return this;
    }

    @Override
    public XmlReadable parse(XmlPullParser pp) {
        return parseCipherReference(pp);
    }
}
