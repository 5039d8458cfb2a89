package o;

import android.graphics.RectF;

/**
 * A size worked out for a rectangle (a corner size, for example).
 */
public interface BoundsSize {
    float getSize(RectF rect);
}
