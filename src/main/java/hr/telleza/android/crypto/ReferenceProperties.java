/*
 * Reads a properties element's Id, MimeType and Encoding attributes from its start tag, walking
 * events to the END_TAG of the same name. A child element is passed to XmlReader.readElement, and
 * the exception that follows is taken by the catch block. The method still returns this.
 */
package hr.telleza.android.crypto;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public final class ReferenceProperties implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    /**
     * Expects pp to be on the element's START_TAG; that tag's name is the loop's stop condition.
     */
    public ReferenceProperties parseProperties(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG) {
                    if (tag.equals(pp.getName())) {
                        pp.getAttributeValue(null, "Id");
                        pp.getAttributeValue(null, "MimeType");
                        pp.getAttributeValue(null, "Encoding");
                    } else {
                        // a child element ends parsing
                        XmlReader.readElement(pp);
                        throw new NullPointerException();
                    }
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
        return parseProperties(pp);
    }

}
