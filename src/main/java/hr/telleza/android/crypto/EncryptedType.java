/*
 * Base for encrypted-content elements. It parses their shared attributes and children and keeps
 * the EncryptionMethod and CipherData results for subclasses and callers. Each recognised child
 * start tag is handed to that child's parser. The shown child parsers walk to their own end tag,
 * so the next pp.next() resumes among this element's children. serialize is final here, so no
 * subclass can replace it.
 */
package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public abstract class EncryptedType implements XmlReadable {
    @Override
    public final XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    /**
     * Subclasses reach this method through parse. Calling it twice on one object overwrites the
     * two fields only for children present in the second element.
     */
    public EncryptedType parseEncryptedType(XmlPullParser pp) {
        try {
            int event = pp.getEventType();

            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG) {
                    if (tag.equals(pp.getName())) {
                        pp.getAttributeValue(null, "Id");
                        pp.getAttributeValue(null, "Type");
                        pp.getAttributeValue(null, "MimeType");
                        pp.getAttributeValue(null, "Encoding");
                    } else if ("EncryptionMethod".equals(pp.getName())) {
                        // Replaced at each EncryptionMethod child, so with duplicates the last one
                        // wins.
                        encryptionMethod = new EncryptionMethod().parseEncryptionMethod(pp);
                    } else if ("KeyInfo".equals(pp.getName())) {
                        new KeyInfo2().parseKeyInfo(pp);
                    } else if ("CipherData".equals(pp.getName())) {
                        cipherData = new CipherData().parseCipherData(pp);
                    } else if ("EncryptionProperties".equals(pp.getName())) {
                        new EncryptionProperties().parseEncryptionProperties(pp);
                    }
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }

        return this;
    }

    private EncryptionMethod encryptionMethod;

    private CipherData cipherData;

    public final CipherData getCipherData() {
        return cipherData;
    }

    @Override
    public XmlReadable parse(XmlPullParser pp) {
        return parseEncryptedType(pp);
    }

    public final EncryptionMethod getEncryptionMethod() {
        return encryptionMethod;
    }
}
