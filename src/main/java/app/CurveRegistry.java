/*
 * Lists seven curves under the name "Elliptic Curve" in a fixed, unmodifiable order, three from
 * the standard group and then four from the alternate group.
 */
package app;

import java.security.Key;
import java.util.Arrays;
import java.util.Collections;

public final class CurveRegistry extends NamedRegistry<KeyCurve> {
    public CurveRegistry() {
        super("Elliptic Curve", Collections.unmodifiableList(Arrays.asList(new KeyCurve[]{StandardCurveGroup.FIRST, StandardCurveGroup.SECOND, StandardCurveGroup.THIRD, AlternateCurveGroup.FIRST, AlternateCurveGroup.SECOND, AlternateCurveGroup.THIRD, AlternateCurveGroup.FOURTH})));
    }

    /**
     * Returns null for a null key. Otherwise the standard group is tried first, and its answer is
     * only replaced by the alternate group's when it is null.
     */
    public static KeyCurve findByKey(Key key) {
        if (key == null) {
            return null;
        }
        KeyCurve curve = StandardCurveGroup.forKey(key);
        return curve != null ? curve : AlternateCurveGroup.forKey(key);
    }
}
