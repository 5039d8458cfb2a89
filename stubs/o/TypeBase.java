package o;

/**
 * Stand-in for material's shape library: MaterialShapeUtils.createCornerTreatment, which makes the
 * corner of a corner-family attribute value (0 rounded, 1 cut; anything else rounded).
 */
public final class TypeBase {
    private TypeBase() {
    }

    public static getSelfReferencedType IconCompatParcelizer(int cornerFamily) {
        if (cornerFamily == 1) {
            return new SimpleType();
        }
        return new emptyBindings();
    }
}
