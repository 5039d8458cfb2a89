/*
 * Parses the Data element of a key into a secret, a counter, a time and a time interval, each
 * through its own nested parser; writing it back is not supported. TimeDrift is read and dropped,
 * and each Extensions child is collected through XmlReader.readElement. Nested parsers consume
 * events up to their own end tag, so this loop sees only the direct children it dispatches.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyMaterial implements XmlReadable {
    private ProtectedValue secret;
    private ValueElement time;
    private ValueElement timeInterval;
    private EncryptedValueParser counter;
    private List<Object> extensions;

    public KeyMaterial() {
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer paramXmlSerializer) {
        // Returns null after reporting, so no serializer chain can continue from here.
        Diagnostics.unsupported();
        return null;
    }

    public final ProtectedValue getSecret() {
        return this.secret;
    }

    public final ValueElement getTime() {
        return this.time;
    }

    public final ValueElement getTimeInterval() {
        return this.timeInterval;
    }

    public final EncryptedValueParser getCounter() {
        return this.counter;
    }

    /**
     * The parser must stand on the Data START_TAG, and parsing stops at the first END_TAG with the
     * same name.
     */
    public final KeyMaterial parseXml(XmlPullParser paramXmlPullParser) {
        try {
            int i = paramXmlPullParser.getEventType();
            // Resets the collected extensions for each parse.
            this.extensions = new ArrayList<>();
            String str = paramXmlPullParser.getName();
            while ((i != XmlPullParser.END_TAG) || (!str.equals(paramXmlPullParser.getName()))) {
                // The element's own start tag is excluded here, so a child with the same name as
                // the outer element is never dispatched.
                if ((i == XmlPullParser.START_TAG) && (!str.equals(paramXmlPullParser.getName()))) {
                    if ("Secret".equals(paramXmlPullParser.getName())) {
                        this.secret = new ProtectedValue().parseXml(paramXmlPullParser);
                    } else if ("Counter".equals(paramXmlPullParser.getName())) {
                        this.counter = new EncryptedValueParser().parseValue(paramXmlPullParser);
                    } else if ("Time".equals(paramXmlPullParser.getName())) {
                        this.time = new ValueElement().parseXml(paramXmlPullParser);
                    } else if ("TimeInterval".equals(paramXmlPullParser.getName())) {
                        this.timeInterval = new ValueElement().parseXml(paramXmlPullParser);
                    } else if ("TimeDrift".equals(paramXmlPullParser.getName())) {
                        // Parsed only to consume the element; the result is discarded.
                        new ValueElement().parseXml(paramXmlPullParser);
                    } else if ("Extensions".equals(paramXmlPullParser.getName())) {
                        this.extensions.add(XmlReader.readElement(paramXmlPullParser));
                    }
                }
                i = paramXmlPullParser.next();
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
