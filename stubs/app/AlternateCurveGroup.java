package app;

import java.security.Key;
import java.security.interfaces.EdECKey;
import java.security.interfaces.XECKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.NamedParameterSpec;

/**
 * Stand-in for the JWT library's Edwards and Montgomery curves (outside code, not served), carried
 * under this name: each is an app.BaseKeyCurve that holds a key whose parameters carry its name.
 */
public final class AlternateCurveGroup {
    public static final KeyCurve FIRST = new NamedCurve("Ed25519");
    public static final KeyCurve SECOND = new NamedCurve("Ed448");
    public static final KeyCurve THIRD = new NamedCurve("X25519");
    public static final KeyCurve FOURTH = new NamedCurve("X448");

    private AlternateCurveGroup() {
    }

    /** The curve holding the key, or null for any other key. */
    public static KeyCurve forKey(Key key) {
        for (KeyCurve curve : new KeyCurve[]{FIRST, SECOND, THIRD, FOURTH}) {
            if (((NamedCurve) curve).contains(key)) {
                return curve;
            }
        }
        return null;
    }

    /** A curve named by its parameters (its id is also its JCA name). */
    static final class NamedCurve extends BaseKeyCurve {
        NamedCurve(String id) {
            super(id, id);
        }

        @Override
        boolean contains(Key key) {
            String name = null;
            if (key instanceof EdECKey) {
                name = ((EdECKey) key).getParams().getName();
            } else if (key instanceof XECKey) {
                AlgorithmParameterSpec params = ((XECKey) key).getParams();
                if (params instanceof NamedParameterSpec) {
                    name = ((NamedParameterSpec) params).getName();
                }
            }
            return getId().equalsIgnoreCase(name);
        }
    }
}
