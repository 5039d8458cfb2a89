package app;

import java.security.Key;
import java.security.interfaces.EdECKey;
import java.security.interfaces.XECKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.NamedParameterSpec;

/**
 * Stand-in for a token library's Edwards and Montgomery curves (outside code, not served), carried
 * under this name: a key is matched by the name of its curve's parameters.
 */
public final class AlternateCurveGroup {
    public static final Curve FIRST = new Curve("Ed25519", "EdDSA");
    public static final Curve SECOND = new Curve("Ed448", "EdDSA");
    public static final Curve THIRD = new Curve("X25519", "XDH");
    public static final Curve FOURTH = new Curve("X448", "XDH");

    private AlternateCurveGroup() {
    }

    /** The curve of an Edwards or Montgomery key, or null for any other key. */
    public static Curve forKey(Key key) {
        String name;
        if (key instanceof EdECKey) {
            name = ((EdECKey) key).getParams().getName();
        } else if (key instanceof XECKey) {
            AlgorithmParameterSpec params = ((XECKey) key).getParams();
            if (!(params instanceof NamedParameterSpec)) {
                return null;
            }
            name = ((NamedParameterSpec) params).getName();
        } else {
            return null;
        }
        for (Curve curve : new Curve[]{FIRST, SECOND, THIRD, FOURTH}) {
            if (curve.id.equalsIgnoreCase(name)) {
                return curve;
            }
        }
        return null;
    }
}
