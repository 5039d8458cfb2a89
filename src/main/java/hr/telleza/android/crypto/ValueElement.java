/*
 * Reads an integer from the PlainValue child of a value element. EncryptedValue and ValueMAC are
 * parsed and then discarded, so only the plain value is kept, and writing it back is not
 * supported.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ValueElement implements XmlReadable {
    /**
     * Null until a PlainValue child is read, and it stays null when there is none.
     */
    private Integer value;

    public ValueElement() {
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer paramXmlSerializer) {
        Diagnostics.unsupported();
        return null;
    }

    public final Integer getValue() {
        return this.value;
    }

    public final ValueElement parseXml(XmlPullParser paramXmlPullParser) {
        try {
            String str = paramXmlPullParser.getName();
            // The loop starts from the element's own start tag and ends at the first END_TAG with
            // the same name.
            for (int i = paramXmlPullParser.getEventType(); (i != XmlPullParser.END_TAG) || (!str.equals(paramXmlPullParser.getName())); i = paramXmlPullParser.next()) {
                if (i == XmlPullParser.START_TAG) {
                    if (!str.equals(paramXmlPullParser.getName())) {
                        if ("PlainValue".equals(paramXmlPullParser.getName())) {
                            // Integer.valueOf throws NumberFormatException on text such as "30s";
                            // the outer catch then ends parsing with value still null and the
                            // parser left inside the element.
                            this.value = Integer.valueOf(XmlReader.readText("PlainValue", paramXmlPullParser));
                        } else if ("EncryptedValue".equals(paramXmlPullParser.getName())) {
                            new KeyValue().parseXml(paramXmlPullParser);
                        } else if ("ValueMAC".equals(paramXmlPullParser.getName())) {
                            // Flag 0 is Base64.DEFAULT. The decoded bytes are discarded, and
                            // undecodable text throws IllegalArgumentException, which ends parsing
                            // through the catch.
                            Base64.decode(XmlReader.readText("ValueMAC", paramXmlPullParser), 0);
                        }
                    }
                }
            }
        } catch (Throwable localThrowable) {
            // a malformed document keeps whatever was read so far
        }
        return this;
    }

    @Override
    public final XmlReadable parse(XmlPullParser paramXmlReadable) {
        return parseXml(paramXmlReadable);
    }
}
