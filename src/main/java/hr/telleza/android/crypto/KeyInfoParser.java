/*
 * Parses a key-information element and keeps its key usages, a PIN policy and any unrecognised
 * children. Start and expiry dates and a transaction count are read so that their text is
 * consumed. Each child start tag is dispatched by name. The final else branch collects whatever
 * matched no name into otherItems through XmlReader.readElement.
 */
package hr.telleza.android.crypto;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public final class KeyInfoParser implements XmlReadable {
    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    /**
     * Filled in document order with one entry per KeyUsage child, duplicates included.
     */
    private List<KeyUsage> keyUsages;

    private List<Object> otherItems;
    private PinPolicy pinPolicy;

    public KeyInfoParser parseKeyInfo(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            // Both lists are recreated on every call, which drops entries from any earlier parse
            // of this object.
            keyUsages = new ArrayList<>();
            otherItems = new ArrayList<>();

            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG && !tag.equals(pp.getName())) {
                    if ("StartDate".equals(pp.getName())) {
                        XmlReader.readDate("StartDate", pp);
                        // the value is read but not kept
                    } else if ("ExpiryDate".equals(pp.getName())) {
                        XmlReader.readDate("ExpiryDate", pp);
                        // the value is read but not kept
                    } else if ("PINPolicy".equals(pp.getName())) {
                        pinPolicy = new PinPolicy().parsePinPolicy(pp);
                    } else if ("KeyUsage".equals(pp.getName())) {
                        keyUsages.add(KeyUsage.fromValue(XmlReader.readText("KeyUsage", pp)));
                    } else if ("NumberOfTransactions".equals(pp.getName())) {
                        // only parsed, the value is not kept
                        BigInteger.valueOf(Long.valueOf(XmlReader.readText("NumberOfTransactions", pp)));
                    } else {
                        // collect any other child elements
                        otherItems.add(XmlReader.readElement(pp));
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
        return parseKeyInfo(pp);
    }

    public PinPolicy getPinPolicy() {
        return pinPolicy;
    }

    /**
     * Creates an empty list when parsing never ran, so callers always get a non-null list.
     */
    public List<KeyUsage> getKeyUsages() {
        if (keyUsages == null) {
            keyUsages = new ArrayList<>();
        }
        return keyUsages;
    }

}
