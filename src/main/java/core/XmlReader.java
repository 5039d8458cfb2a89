package core;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Reads the element the pull parser stands on (its START_TAG): its text, its text as an
 * xs:dateTime, or the whole element (name, attributes, text and child elements).
 */
public final class XmlReader {
    private XmlReader() {
    }

    /**
     * The text of element {@code name}; the parser is left on that text, so its next event is the
     * element's end tag. An element without text gives "".
     */
    public static String readText(String name, XmlPullParser pp) throws XmlPullParserException, IOException {
        pp.require(XmlPullParser.START_TAG, null, name);
        if (pp.next() != XmlPullParser.TEXT) {
            return "";
        }
        return pp.getText().trim();
    }

    /** The xs:dateTime text of element {@code name}. */
    public static XMLGregorianCalendar readDate(String name, XmlPullParser pp) throws XmlPullParserException, IOException {
        String text = readText(name, pp);
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(text);
        } catch (DatatypeConfigurationException | IllegalArgumentException e) {
            throw new XmlPullParserException("not a date in " + name + ": " + text, pp, e);
        }
    }

    /**
     * The element the parser stands on as a {@link Element}; the parser is left on its end tag.
     */
    public static Element readElement(XmlPullParser pp) throws XmlPullParserException, IOException {
        pp.require(XmlPullParser.START_TAG, null, null);
        Element element = new Element(pp.getName());
        for (int index = 0; index < pp.getAttributeCount(); index++) {
            element.attributes.put(pp.getAttributeName(index), pp.getAttributeValue(index));
        }
        StringBuilder text = new StringBuilder();
        int event = pp.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                element.children.add(readElement(pp));
            } else if (event == XmlPullParser.TEXT) {
                text.append(pp.getText());
            }
            event = pp.next();
        }
        element.text = text.toString().trim();
        return element;
    }

    /** An element read whole by {@link #readElement}. */
    public static final class Element {
        public final String name;
        public final Map<String, String> attributes = new HashMap<>();
        public final java.util.List<Element> children = new java.util.ArrayList<>();
        public String text;

        Element(String name) {
            this.name = name;
        }
    }
}
