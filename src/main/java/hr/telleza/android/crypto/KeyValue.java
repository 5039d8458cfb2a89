package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Reads an encrypted value element (EncryptedValue, MACKey): the Algorithm attribute of its
 * EncryptionMethod child and its CipherData child.
 */
@SuppressWarnings("WeakerAccess")
public final class KeyValue implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    private String algorithm;

    private CipherData cipherData;

    /**
     * The parser must be on the element's start tag; it is left on the element's end tag.
     */
    public KeyValue parseXml(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                // The element's own start tag is skipped; only children are handled.
                if (event == XmlPullParser.START_TAG && !tag.equals(pp.getName())) {
                    if ("EncryptionMethod".equals(pp.getName())) {
                        algorithm = pp.getAttributeValue(null, "Algorithm");
                    } else if ("CipherData".equals(pp.getName())) {
                        cipherData = new CipherData().parseCipherData(pp);
                    }
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }
        return this;
    }

    public KeyValue parseKeyValue(XmlPullParser pp) {
        return parseXml(pp);
    }

    /**
     * The EncryptionMethod's Algorithm URI, or null when there was none.
     */
    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * Null when no CipherData child was seen.
     */
    public CipherData getCipherData() {
        return cipherData;
    }

    @Override
    public XmlReadable parse(XmlPullParser pp) {
        return parseXml(pp);
    }
}
