package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;

/**
 * The PIN rules of a key: the length bounds a PSKC PINPolicy element gives (MinLength, MaxLength
 * attributes), and which weak-PIN checks apply.
 */
public final class PinPolicy {
    public int minLength;
    public int maxLength = Integer.MAX_VALUE;
    public boolean checkAscending = true;
    public boolean checkDescending = true;
    public boolean checkSameChars = true;
    public boolean checkRepeats = true;
    public boolean checkDistinct = true;

    /** Reads the PINPolicy element the parser stands on; absent bounds stay as they are. */
    public PinPolicy parsePinPolicy(XmlPullParser pp) {
        String min = pp.getAttributeValue(null, "MinLength");
        String max = pp.getAttributeValue(null, "MaxLength");
        if (min != null) {
            minLength = Integer.parseInt(min.trim());
        }
        if (max != null) {
            maxLength = Integer.parseInt(max.trim());
        }
        return this;
    }
}
