/*
 * Parses a value container that may hold a PlainValue number, an EncryptedValue and a ValueMAC.
 * Only the plain value is exposed, through getValue. The other two children are run through
 * KeyValue parsing and Base64 decoding respectively.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public final class EncryptedValueParser implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    /**
     * Boxed so that null marks an element with no PlainValue child.
     */
    private Long value;

    public EncryptedValueParser parseValue(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG && !tag.equals(pp.getName())) {
                    if ("PlainValue".equals(pp.getName())) {
                        // Text such as "42" gives 42. Non-numeric or out-of-range text throws
                        // NumberFormatException, which ends the walk and leaves value null or at
                        // its earlier value.
                        value = Long.parseLong(XmlReader.readText("PlainValue", pp));
                    } else if ("EncryptedValue".equals(pp.getName())) {
                        new KeyValue().parseKeyValue(pp);
                    } else if ("ValueMAC".equals(pp.getName())) {
                        Base64.decode(XmlReader.readText("ValueMAC", pp), Base64.DEFAULT);
                    }
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }
        return this;
    }

    public Long getValue() {
        return value;
    }

    @Override
    public XmlReadable parse(XmlPullParser pp) {
        return parseValue(pp);
    }
}
