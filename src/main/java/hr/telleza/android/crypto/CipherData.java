/*
 * Parses a CipherData element. A CipherValue child is decoded from Base64 into bytes, and a
 * CipherReference child goes to its own parser. EncryptedType stores the returned object directly
 * and reads the bytes through getCipherValue.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public final class CipherData implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    public CipherData parseCipherData(XmlPullParser pp) {
        try {
            int event = pp.getEventType();

            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                // The element's own start tag is excluded here, so only child start tags are
                // dispatched by name.
                if (event == XmlPullParser.START_TAG && !tag.equals(pp.getName())) {
                    if ("CipherValue".equals(pp.getName())) {
                        // A malformed Base64 string makes decode throw IllegalArgumentException.
                        // The catch below absorbs it, and cipherValue keeps its earlier value.
                        cipherValue = Base64.decode(XmlReader.readText("CipherValue", pp), Base64.DEFAULT);
                    } else if ("CipherReference".equals(pp.getName())) {
                        new CipherReference().parseCipherReference(pp);
                    }
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }

        return this;
    }

    /**
     * Stays null when no CipherValue child was read.
     */
    private byte[] cipherValue;

    public byte[] getCipherValue() {
        return cipherValue;
    }

    @Override
    public XmlReadable parse(XmlPullParser pp) {
        return parseCipherData(pp);
    }
}
