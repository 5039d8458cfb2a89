/*
 * Content node that reports its bounds under a matrix and draws itself onto a canvas with a given
 * alpha.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableContent extends ContentNode
{
    void computeBounds(final RectF bounds, final Matrix matrix, final boolean applyParents);
    
    void draw(final Canvas canvas, final Matrix matrix, final int alpha);
}
