// Stand-in for Material's MaterialShapeDrawable in the form the embedded button-background code
// (o.DrawableBuilder) uses it: it is the served MaterialShapeDrawable, and the stroke width and colour
// that code sets on its state directly go to the served drawable when it is invalidated or its state
// changes.
package o;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapedDrawable extends MaterialShapeDrawable {
    /** The stroke the drawable draws, as its owner sets it. */
    public final DrawableState drawableState = new DrawableState();

    public ShapedDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public void invalidateSelf() {
        // The served setter invalidates again, by when the widths agree.
        if (drawableState != null && getStrokeWidth() != drawableState.strokeWidth) {
            setStrokeWidth(drawableState.strokeWidth);
            return;
        }
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // The served setter re-resolves the state again, by when the colours agree.
        if (drawableState != null && getStrokeColor() != drawableState.strokeColor) {
            setStrokeColor(drawableState.strokeColor);
        }
        return super.onStateChange(state);
    }

    /** The stroke of the drawable. */
    public static final class DrawableState {
        public float strokeWidth;
        public ColorStateList strokeColor;
    }
}
