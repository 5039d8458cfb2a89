package app;

import java.security.Key;
import java.security.interfaces.ECKey;

/**
 * Stand-in for the JWT library's standard (NIST prime field) elliptic curves (outside code, not
 * served), carried under this name: each is an app.BaseKeyCurve that holds an EC key whose curve field
 * has its bit size.
 */
public final class StandardCurveGroup {
    public static final KeyCurve FIRST = new PrimeCurve("P-256", "secp256r1", 256);
    public static final KeyCurve SECOND = new PrimeCurve("P-384", "secp384r1", 384);
    public static final KeyCurve THIRD = new PrimeCurve("P-521", "secp521r1", 521);

    private StandardCurveGroup() {
    }

    /** The curve holding the key, or null for any other key or field size. */
    public static KeyCurve forKey(Key key) {
        for (KeyCurve curve : new KeyCurve[]{FIRST, SECOND, THIRD}) {
            if (((PrimeCurve) curve).contains(key)) {
                return curve;
            }
        }
        return null;
    }

    /** A prime field curve, matched by its field size. */
    static final class PrimeCurve extends BaseKeyCurve {
        private final int fieldSize;

        PrimeCurve(String id, String jcaName, int fieldSize) {
            super(id, jcaName);
            this.fieldSize = fieldSize;
        }

        @Override
        boolean contains(Key key) {
            return key instanceof ECKey
                    && ((ECKey) key).getParams().getCurve().getField().getFieldSize() == fieldSize;
        }
    }
}
