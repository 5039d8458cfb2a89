package o;

import android.graphics.RectF;

/**
 * Stand-in for material's shape library: CornerSize (a corner size that is resolved against the
 * bounds of the shape). Only the member its callers use.
 */
public interface _unsupported {
    /** The corner size in pixels for the given bounds. */
    float ajJ_(RectF bounds);
}
