/*
 * Parses an EncryptionMethod element. Its Algorithm attribute is kept for getAlgorithm, and each
 * DerivedKey child is bound through XmlBinder to a KeyInfoDerivation and appended to a list.
 * EncryptedType stores the returned object.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public final class EncryptionMethod implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    public EncryptionMethod parseEncryptionMethod(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            // Reset on each call, so keys from an earlier parse of this object do not carry over.
            derivedKeys = new ArrayList<>();

            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG) {
                    if (tag.equals(pp.getName())) {
                        algorithm = pp.getAttributeValue(null, "Algorithm");
                    } else if ("DerivedKey".equals(pp.getName())) {
                        // The binder is given a QName naming DerivedKey in the XML digital
                        // signature namespace. Its parse result is added to the list as a plain
                        // Object.
                        derivedKeys.add(new XmlBinder(new QName("http://www.org.w3.org/2000/09/xmldsig#", "DerivedKey"), KeyInfoDerivation.class, null).parse(pp));
                    }
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }

        return this;
    }

    private String algorithm;
    private List<Object> derivedKeys;

    public String getAlgorithm() {
        return algorithm;
    }

    @Override
    public XmlReadable parse(XmlPullParser pp) {
        return parseEncryptionMethod(pp);
    }
}
