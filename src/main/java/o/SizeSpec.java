package o;

import android.graphics.RectF;

/**
 * A size given for a rectangle.
 */
public interface SizeSpec {
    float getSize(RectF rectF);
}
