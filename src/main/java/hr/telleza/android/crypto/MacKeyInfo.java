/*
 * Parses a MAC key element. The Algorithm attribute comes from its own start tag, a MACKey child
 * is parsed through KeyValue, and a MACKeyReference is read as text. Every other child is
 * collected through XmlReader.readElement. Results are read back through getAlgorithm and
 * getMacKey after parseMac returns.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * MAC key information: the Algorithm attribute, the MACKey element and any further child elements.
 */
@SuppressWarnings("WeakerAccess")
public final class MacKeyInfo implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    private String algorithm;

    public String getAlgorithm() {
        return algorithm;
    }

    private KeyValue macKey;

    /**
     * Recreated at the start of each parseMac call, with one entry per unrecognised child in
     * document order.
     */
    private List<Object> children;

    public MacKeyInfo parseMac(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            children = new ArrayList<>();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG) {
                    // With pp starting on the element's own START_TAG, this branch runs for that
                    // first event and reads the attribute from it.
                    if (tag.equals(pp.getName())) {
                        algorithm = pp.getAttributeValue(null, "Algorithm");
                    } else if ("MACKey".equals(pp.getName())) {
                        // A later MACKey child replaces the key parsed earlier.
                        macKey = new KeyValue().parseKeyValue(pp);
                    } else if ("MACKeyReference".equals(pp.getName())) {
                        XmlReader.readText("MACKeyReference", pp);
                    } else {
                        // collect any other child elements
                        children.add(XmlReader.readElement(pp));
                    }
                }
                event = pp.next();
            }

        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }
        return this;
    }

    public KeyValue getMacKey() {
        return macKey;
    }

    @Override
    public XmlReadable parse(XmlPullParser pp) {
        return parseMac(pp);
    }
}
