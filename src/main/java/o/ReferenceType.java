package o;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * <p>Implements the simple case of {@link BoundsSize} where the
 * value is fixed.</p>
 */
public final class ReferenceType implements BoundsSize, _unsupported {

    private final float scale;

    public ReferenceType(float scale) {
        this.scale = scale;
    }

    @Override
    public final float getSize(RectF rect) {
        // The rectangle is ignored, so every rectangle gets the same size.
        return scale;
    }

    /** The corner size for the shape bounds: the fixed size, as getSize answers. */
    @Override
    public final float ajJ_(RectF rect) {
        return getSize(rect);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReferenceType)) return false;
        
        ReferenceType that = (ReferenceType) o;
        // Instances are equal exactly when their scales compare equal.
        return scale == that.scale;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { scale });
    }
}
