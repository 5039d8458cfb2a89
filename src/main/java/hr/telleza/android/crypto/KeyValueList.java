/*
 * Parses an element that has an Algorithm attribute and an open list of children. Each child is
 * collected into items through XmlReader.readElement. Events are walked from the element's start
 * tag until the END_TAG with the same name.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public final class KeyValueList implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    private List<Object> items;

    public KeyValueList parseList(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();
            // Created on every call, so a second parse starts from an empty list. Before any parse
            // the field is null.
            items = new ArrayList<>();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG) {
                    if (tag.equals(pp.getName())) {
                        pp.getAttributeValue(null, "Algorithm");
                    } else {
                        // collect any other child elements
                        items.add(XmlReader.readElement(pp));
                    }
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }
        return this;
    }

    @Override
    public XmlReadable parse(XmlPullParser pp) {
        return parseList(pp);
    }
}
