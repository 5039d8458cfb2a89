/*
 * Parses a signature value element: the Id attribute from its own start tag and the Base64 text of
 * a SignatureValueType child. Other children are skipped event by event until the element's
 * END_TAG.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public final class SignatureValue implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    /**
     * Expects pp to be on the element's START_TAG, whose name ends the loop.
     */
    public SignatureValue parseSignatureValue(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG) {
                    if (tag.equals(pp.getName())) {
                        pp.getAttributeValue(null, "Id");
                    } else if ("SignatureValueType".equals(pp.getName())) {
                        // Invalid Base64 makes decode throw IllegalArgumentException. The catch
                        // below takes it, ending the walk before any later children.
                        Base64.decode(XmlReader.readText("SignatureValueType", pp), Base64.DEFAULT);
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
        return parseSignatureValue(pp);
    }
}
