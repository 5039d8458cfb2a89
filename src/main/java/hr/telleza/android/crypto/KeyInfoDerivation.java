/*
 * Parses a derived-key element and keeps only its KeyDerivationMethod child. The other
 * name-matched text children are read through XmlReader.readText, which moves pp past them.
 * EncryptionMethod creates instances through XmlBinder, which reaches the parser via parse.
 */
package hr.telleza.android.crypto;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

@SuppressWarnings("WeakerAccess")
public class KeyInfoDerivation implements XmlReadable {
    /**
     * Null until a KeyDerivationMethod child is parsed; a later one replaces an earlier one.
     */
    private KeyDerivationMethod keyDerivationMethod;

    @Override
    public final XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    public final KeyDerivationMethod getKeyDerivationMethod() {
        return keyDerivationMethod;
    }

    private KeyInfoDerivation parseKeyDerivation(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                // Only child start tags are dispatched; no attributes are read from the element's
                // own start tag.
                if (event == XmlPullParser.START_TAG && !tag.equals(pp.getName())) {
                    if ("KeyDerivationMethod".equals(pp.getName())) {
                        keyDerivationMethod = new KeyDerivationMethod().parseKeyDerivationMethod(pp);
                    } else if ("ReferenceList".equals(pp.getName())) {
                        new ReferenceList();
                    } else if ("CarriedKeyName".equals(pp.getName())) {
                        XmlReader.readText("CarriedKeyName", pp);
                    } else if ("MasterKeyName".equals(pp.getName())) {
                        XmlReader.readText("MasterKeyName", pp);
                    } else if ("Recipient".equals(pp.getName())) {
                        XmlReader.readText("Recipient", pp);
                    } else if ("Id".equals(pp.getName())) {
                        XmlReader.readText("Id", pp);
                    } else if ("Type".equals(pp.getName())) {
                        XmlReader.readText("Type", pp);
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
    public final XmlReadable parse(XmlPullParser pp) {
        return parseKeyDerivation(pp);
    }

}
