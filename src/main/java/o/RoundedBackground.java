/*
 * Paints a filled rounded rectangle in a state-dependent colour and reports the same shape as its
 * outline. Bounds changes recompute both rectangles through updateBounds, and state changes
 * re-pick the paint colour from the ColorStateList.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle in the card's colour, inset by the shadow padding when
 * the card asks for compat padding.
 */
class RoundedBackground extends Drawable {
    float radius;
    float padding;
    /**
     * When true, updateBounds shrinks the drawn shape by the shadow padding that ShadowMath
     * derives from padding and radius; when false the shape fills the bounds.
     */
    boolean insetForPadding = false;
    boolean insetForRadius = true;
    ColorStateList background;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    RoundedBackground(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        applyColor(backgroundColor);
        updateBounds(null);
    }

    final void applyColor(ColorStateList color) {
        // A null colour becomes a list holding colour 0 (fully transparent), so later state
        // lookups never meet a null list.
        background = color == null ? ColorStateList.valueOf(0) : color;
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
    }

    final void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (insetForPadding) {
            float vInset = ShadowMath.verticalPadding(padding, radius, insetForRadius);
            float hInset = ShadowMath.horizontalPadding(padding, radius, insetForRadius);
            // Insets are rounded up to whole pixels, for example 2.3 becomes 3 on each side;
            // boundsF then copies the integer rect so the drawn shape and the outline match.
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            boundsF.set(boundsI);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, radius);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int color = background.getColorForState(stateSet, background.getDefaultColor());
        // Returning false when the colour is unchanged tells the framework no redraw is needed.
        if (color == paint.getColor()) {
            return false;
        }
        paint.setColor(color);
        return true;
    }

    @Override
    public boolean isStateful() {
        return background.isStateful() || super.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the corners outside the rounded shape stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
