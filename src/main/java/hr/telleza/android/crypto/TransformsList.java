/*
 * Parses a list of transforms. It reads the Algorithm attribute of each TransformType start tag
 * and collects every other start tag through XmlReader.readElement. SignedReference calls it when
 * it meets a Transforms child.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public final class TransformsList implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    private List<Object> transforms;

    public TransformsList parseTransforms(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            // Unlike the sibling parsers, the stop name is fixed rather than taken from pp. The
            // loop therefore ends at the first TransformType END_TAG, not at the end of the
            // element pp started on.
            String tag = "TransformType";

            transforms = new ArrayList<>();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG) {
                    if (tag.equals(pp.getName())) {
                        pp.getAttributeValue(null, "Algorithm");
                    } else {
                        // collect any other child elements
                        transforms.add(XmlReader.readElement(pp));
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
        return parseTransforms(pp);
    }
}
