/*
 * Abstract base for key curves identified by a string ID and a JCA name, both cleaned and checked
 * when the object is built. Equality, hashing and the string form depend on the ID alone, so this
 * curve equals any KeyCurve whose getId returns the same text. Subclasses decide through contains
 * which keys belong to the curve.
 */
package app;

import java.security.Key;

abstract class BaseKeyCurve implements KeyCurve {
    private final String id;
    private final String jcaName;

    abstract boolean contains(Key key);

    /**
     * The ID is checked before the JCA name, so when both are invalid the ID error is thrown; a
     * value for which StringHelper.clean returns null is rejected.
     */
    BaseKeyCurve(String str, String str2) {
        String cleanId = StringHelper.clean(str);
        if (cleanId != null) {
            this.id = cleanId;
            String cleanJcaName = StringHelper.clean(str2);
            if (cleanJcaName != null) {
                this.jcaName = cleanJcaName;
                return;
            }
            throw new IllegalArgumentException("Curve jcaName cannot be null or empty.");
        }
        throw new IllegalArgumentException("Curve ID cannot be null or empty.");
    }

    @Override
    public String getId() {
        return this.id;
    }

    public String getJcaName() {
        return this.jcaName;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyCurve) {
            return this.id.equals(((KeyCurve) obj).getId());
        }
        return false;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
