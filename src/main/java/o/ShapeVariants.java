package o;

public final class ShapeVariants {
    static ShapeVariant create(int dimension) {
        // Only 1 selects the alternate variant; 0 and every other value give the default.
        if (dimension != 0) {
            if (dimension != 1) {
                return new DefaultShapeVariant();
            }
            return new AlternateShapeVariant();
        }
        return new DefaultShapeVariant();
    }
}
