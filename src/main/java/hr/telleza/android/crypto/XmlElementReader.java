/*
 * Reads one XML element from a pull parser positioned on its start tag, collecting its attributes
 * in a map keyed by QName and each nested element, read by XmlReader.readElement, in a list.
 * serialize returns null without using the serializer.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class XmlElementReader implements XmlReadable {
	private Map<QName, String> attributes;
	private List<Object> elements;

	public XmlElementReader() {
		attributes = new HashMap<QName, String>();
	}

	public final XmlElementReader readElement(final XmlPullParser parser) {
		try {
			int readerState = parser.getEventType();
			// The element name is taken from the current event, so the parser must be on this
			// element's START_TAG when the call starts.
			final String name = parser.getName();
			final String ns = "Target";

			// Both collections are replaced on each call, so a reused instance keeps only the
			// latest element.
			attributes = new HashMap<QName, String>();
			elements = new ArrayList<Object>();

			// Reading stops at the first END_TAG with the starting name.
			while (readerState != XmlPullParser.END_TAG || !name.equals(parser.getName())) {
				if (readerState == XmlPullParser.START_TAG) {
					if (name.equals(parser.getName())) {
						for (int i = 0; i < parser.getAttributeCount(); i++) {
							// Attributes named "Target" or with an empty name are read but not
							// stored.
							if (parser.getAttributeName(i).equals(ns) || parser.getAttributeName(i).equals("")) {
								parser.getAttributeValue(i);
							} else {
								// The key uses only the local name, so a later attribute with the
								// same name replaces an earlier one.
								final QName attribute = new QName(parser.getAttributeName(i));
								attributes.put(attribute, parser.getAttributeValue(i));
							}
						}
					} else {
						elements.add(XmlReader.readElement(parser));
					}
				}
				readerState = parser.next();
			}
		} catch (final Throwable e) {
		}
		// Any exception from the parser ends reading silently, and the partly filled reader is
		// still returned.
		return this;
	}

	@Override
	public final XmlReadable parse(final XmlPullParser parser) {
		return readElement(parser);
	}

	@Override
	public final XmlSerializer serialize(final XmlSerializer s) {
		Diagnostics.isEnabled();
		return null;
	}
}
