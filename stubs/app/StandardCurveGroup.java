package app;

import java.security.Key;
import java.security.interfaces.ECKey;

/**
 * Stand-in for a token library's standard (NIST prime field) elliptic curves (outside code, not
 * served), carried under this name: a key is matched by the bit size of its curve's field.
 */
public final class StandardCurveGroup {
    public static final Curve FIRST = new Curve("P-256", "EC");
    public static final Curve SECOND = new Curve("P-384", "EC");
    public static final Curve THIRD = new Curve("P-521", "EC");

    private StandardCurveGroup() {
    }

    /** The curve of an elliptic curve key, or null for any other key or field size. */
    public static Curve forKey(Key key) {
        if (!(key instanceof ECKey)) {
            return null;
        }
        int bits = ((ECKey) key).getParams().getCurve().getField().getFieldSize();
        switch (bits) {
            case 256:
                return FIRST;
            case 384:
                return SECOND;
            case 521:
                return THIRD;
            default:
                return null;
        }
    }
}
