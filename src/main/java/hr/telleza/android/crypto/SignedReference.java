/*
 * Parses a signed reference. The Id, URI and Type attributes come from its own start tag.
 * Transforms, DigestMethod and DigestValue children go through TransformsList, DigestAlgorithm2
 * and Base64 decoding respectively. The walk stops at the END_TAG whose name matches the element
 * it started on.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public final class SignedReference implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    public SignedReference parseReference(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG) {
                    if (tag.equals(pp.getName())) {
                        pp.getAttributeValue(null, "Id");
                        pp.getAttributeValue(null, "URI");
                        pp.getAttributeValue(null, "Type");
                    } else if ("Transforms".equals(pp.getName())) {
                        // The nested parsers move pp forward themselves, so the pp.next() below
                        // continues from where they stopped.
                        new TransformsList().parseTransforms(pp);
                    } else if ("DigestMethod".equals(pp.getName())) {
                        new DigestAlgorithm2().parseDigestAlgorithm(pp);
                    } else if ("DigestValue".equals(pp.getName())) {
                        // A DigestValue that is not valid Base64 throws IllegalArgumentException
                        // and ends the walk.
                        Base64.decode(XmlReader.readText("DigestValue", pp), Base64.DEFAULT);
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
        return parseReference(pp);
    }
}
