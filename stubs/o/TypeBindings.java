package o;

import android.graphics.RectF;

import com.google.android.material.shape.RelativeCornerSize;

/**
 * Stand-in for material's shape library: RelativeCornerSize (a corner size given as a fraction of
 * the bounds). Hands the computation on to the served com.google.android.material.shape.RelativeCornerSize.
 */
public final class TypeBindings implements _unsupported {
    private final RelativeCornerSize size;

    public TypeBindings(float fraction) {
        this.size = new RelativeCornerSize(fraction);
    }

    @Override
    public final float ajJ_(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
