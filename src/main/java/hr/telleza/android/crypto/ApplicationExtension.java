/*
 * Maps an XML element that has an optional "definition" attribute and any number of
 * ApplicationName children to and from one object. parseXml reads pull-parser events from the
 * element's start tag to its matching end tag and collects each name's text. serialize writes the
 * collected names back, each wrapped in its own ApplicationName element in the extensions
 * namespace.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ApplicationExtension implements XmlReadable {
    private String definition;
    /**
     * Filled with the text returned by XmlReader.readText, yet serialize casts every entry to
     * XmlReadable, so each entry must satisfy that cast before serialize runs.
     */
    private List<Object> applicationNames;

    public ApplicationExtension() {
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer paramXmlSerializer) throws IOException {
        List<Object> getApplicationNames = this.getApplicationNames();
        Iterator<Object> localIterator = getApplicationNames.iterator();
        while (localIterator.hasNext()) {
            Object localObject = localIterator.next();
            paramXmlSerializer.startTag(Namespaces.EXTENSIONS, "ApplicationName");
            ((XmlReadable)localObject).serialize(paramXmlSerializer);
            paramXmlSerializer.endTag(Namespaces.EXTENSIONS, "ApplicationName");
        }
        if (this.definition != null) {
            paramXmlSerializer.attribute(Namespaces.PSKC, "definition", this.definition);
        }
        return paramXmlSerializer;
    }

    /**
     * The list is created lazily so callers never get null, and it is the live field, so anything
     * a caller adds is written by serialize.
     */
    public final List<Object> getApplicationNames() {
        if (this.applicationNames == null) {
            this.applicationNames = new ArrayList<>();
        }
        return this.applicationNames;
    }

    /**
     * The parser must stand on the element's START_TAG: its name is kept in str, and the loop
     * stops on the first END_TAG with that name, leaving the parser there.
     */
    public final ApplicationExtension parseXml(XmlPullParser paramXmlPullParser) {
        try {
            int i = paramXmlPullParser.getEventType();
            String str = paramXmlPullParser.getName();
            // A fresh list replaces any earlier one, so parsing the same instance twice keeps only
            // the names from the second run.
            this.applicationNames = new ArrayList<>();
            while ((i != XmlPullParser.END_TAG) || (!str.equals(paramXmlPullParser.getName()))) {
                if (i == XmlPullParser.START_TAG) {
                    // This branch matches the element's own start tag; getAttributeValue with a
                    // null namespace returns null when "definition" is absent.
                    if (str.equals(paramXmlPullParser.getName())) {
                        this.definition = paramXmlPullParser.getAttributeValue(null, "definition");
                    } else if ("ApplicationName".equals(paramXmlPullParser.getName())) {
                        this.applicationNames.add(XmlReader.readText("ApplicationName", paramXmlPullParser));
                    }
                }
                i = paramXmlPullParser.next();
            }
        } catch (Throwable localThrowable) {
            // a malformed document keeps whatever was read so far
        }
        // Returning this allows the chained form new ApplicationExtension().parseXml(parser) used
        // by DeviceInfo and KeyContainer.
        return this;
    }

    @Override
    public final XmlReadable parse(XmlPullParser paramXmlReadable) {
        return parseXml(paramXmlReadable);
    }
}
