package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;

/**
 * An xenc EncryptionProperties element. Its properties are not kept: reading moves the parser to
 * the element's end tag.
 */
@SuppressWarnings("WeakerAccess")
final class EncryptionProperties {
    EncryptionProperties parseEncryptionProperties(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }
        return this;
    }
}
