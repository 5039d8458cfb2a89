/*
 * Size spec that scales a rectangle's height by a fixed fraction, with equality and hashing based
 * on that fraction.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeSize implements SizeSpec {
    private final float fraction;

    public RelativeSize(float f) {
        this.fraction = f;
    }

    @Override // o.SizeSpec
    public final float getSize(RectF rectF) {
        // Only the height matters: a fraction of 0.5 on a rectangle 40 high gives 20, whatever its
        // width.
        return rectF.height() * this.fraction;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RelativeSize) {
            // Uses ==, so two specs whose fractions are NaN compare as unequal.
            return this.fraction == ((RelativeSize) obj).fraction;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
