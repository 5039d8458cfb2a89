/*
 * Reads the PBKDF2 parameters from the element the parser stands on up to the end tag of the same
 * name, keeping the salt, iteration count and key length found among its children. XmlBinder
 * builds it by reflection through the no-argument constructor and calls parse, which hands over to
 * parsePbkdf2Params; writing is not supported.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Reads PKCS#5 PBKDF2-params: the specified salt (Base64), the iteration count and the key length
 * in bytes.
 */
@SuppressWarnings("WeakerAccess")
public final class Pbkdf2Params implements XmlReadable {
    /**
     * Each stays null when its child element is absent or fails to parse.
     */
    private Salt salt;
    private Integer iterationCount;
    private Integer keyLength;

    @Override
    public XmlSerializer serialize(XmlSerializer xmlSerializer) {
        Diagnostics.notSupported();
        return null;
    }

    public Pbkdf2Params parsePbkdf2Params(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            // The loop stops only at an end tag named like the start tag, so the parser must begin
            // on that start tag.
            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG) {
                    if ("Specified".equals(pp.getName())) {
                        // Text that is not valid Base64 makes decode throw, leaving the salt
                        // unset.
                        salt = new Salt(Base64.decode(XmlReader.readText("Specified", pp), Base64.DEFAULT));
                    } else if ("IterationCount".equals(pp.getName())) {
                        iterationCount = Integer.valueOf(XmlReader.readText("IterationCount", pp));
                    } else if ("KeyLength".equals(pp.getName())) {
                        keyLength = Integer.valueOf(XmlReader.readText("KeyLength", pp));
                    }
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }
        return this;
    }

    public Salt getSalt() {
        return salt;
    }

    public Number getIterationCount() {
        return iterationCount;
    }

    public Number getKeyLength() {
        return keyLength;
    }

    @Override
    public XmlReadable parse(XmlPullParser pp) {
        return parsePbkdf2Params(pp);
    }

    /** The salt given in a Specified element. */
    public static final class Salt {
        private final byte[] value;

        Salt(byte[] value) {
            this.value = value;
        }

        public byte[] getValue() {
            return value;
        }
    }
}
