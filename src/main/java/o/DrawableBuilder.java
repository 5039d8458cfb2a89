/*
 * Builds and updates the layered background of a ShapedButton from the shape, colour, stroke and
 * inset settings held in its fields. buildDrawable stacks a filled main ShapedDrawable over a
 * transparent surface layer, insets them and wraps them in a RippleDrawable, which it keeps in
 * layers. getLayer and getInnerLayer dig the parts back out so that applyColors and setShapeModel
 * can change them in place. setInsets, and setShapeModel on API 22 and below unless updates are
 * suspended, rebuild the whole background and restore the button's padding around the swap.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

final class DrawableBuilder {
    static final boolean USE_RIPPLE = true;
    /**
     * True on API 22 and below, where setShapeModel rebuilds the background instead of updating
     * the layers.
     */
    private static final boolean IS_LEGACY = (Build.VERSION.SDK_INT <= 22);
    boolean withBorder;
    int strokeWidth;
    int insetBottom;
    int reserved;
    Drawable rippleMask;
    int insetLeft;
    ColorStateList rippleColor;
    int insetTop;
    int insetRight;
    int cornerRadius;
    PorterDuff.Mode tintMode;
    /**
     * Holds the built RippleDrawable and is read back by getLayer and getInnerLayer. It is null
     * until buildDrawable runs.
     */
    private LayerDrawable layers;
    ColorStateList strokeColor;
    ColorStateList fillColor;
    /**
     * Chooses between a theme-resolved colour and transparent 0 for the surface layer's stroke.
     */
    boolean useThemeColor = false;
    /**
     * When set, setInsets skips the rebuild and setShapeModel always updates the layers in place.
     */
    boolean updatesSuspended = false;
    boolean clipToBounds = false;
    final ShapedButton host;
    ShapeAppearanceModel shapeModel;

    DrawableBuilder(ShapedButton button, ShapeAppearanceModel shapeModel) {
        this.host = button;
        this.shapeModel = shapeModel;
    }

    final Drawable buildDrawable() {
        ColorStateList colorStateList;
        ShapedDrawable mainLayer = new ShapedDrawable(this.shapeModel);
        mainLayer.initializeElevationOverlay(this.host.getContext());
        DrawableCompat.setTintList(mainLayer, this.fillColor);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(mainLayer, mode);
        }
        // cornerRadius is used as the stroke width of both shape layers. strokeWidth is later used
        // as the main layer's elevation.
        float f = (float) this.cornerRadius;
        ColorStateList colorStateList2 = this.strokeColor;
        mainLayer.drawableState.strokeWidth = f;
        mainLayer.invalidateSelf();
        // Changing the stroke list calls onStateChange, so the new colours resolve against the
        // current state at once. An identical list is left untouched.
        if (mainLayer.drawableState.strokeColor != colorStateList2) {
            mainLayer.drawableState.strokeColor = colorStateList2;
            mainLayer.onStateChange(mainLayer.getState());
        }
        ShapedDrawable surfaceLayer = new ShapedDrawable(this.shapeModel);
        // Tint 0 makes the surface fill fully transparent, so only its stroke can show.
        surfaceLayer.setTint(0);
        float f2 = (float) this.cornerRadius;
        if (this.useThemeColor) {
            View view = this.host;
            colorStateList = ColorStateList.valueOf(MaterialColors.getColor(view.getContext(), 2130968858, view.getClass().getCanonicalName()));
        } else {
            colorStateList = ColorStateList.valueOf(0);
        }
        surfaceLayer.drawableState.strokeWidth = f2;
        surfaceLayer.invalidateSelf();
        if (surfaceLayer.drawableState.strokeColor != colorStateList) {
            surfaceLayer.drawableState.strokeColor = colorStateList;
            surfaceLayer.onStateChange(surfaceLayer.getState());
        }
        Drawable drawable;
        InsetDrawable insetDrawable;
        if (USE_RIPPLE) {
            drawable = new ShapedDrawable(this.shapeModel);
            this.rippleMask = drawable;
            // Tint -1 makes the mask opaque, so the ripple covers the whole shape.
            DrawableCompat.setTint(drawable, -1);
            ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
            Drawable[] drawableArr = new Drawable[2];
            drawableArr[0] = surfaceLayer;
            drawableArr[1] = mainLayer;
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            // The inset wraps both shape layers together. The mask is passed separately to the
            // RippleDrawable and is not inset.
            insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
            this.layers = new RippleDrawable(rippleColors, insetDrawable, drawable);
            return this.layers;
        }
        drawable = new RippleDrawableCompat(this.shapeModel);
        this.rippleMask = drawable;
        DrawableCompat.setTintList(drawable, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
        Drawable[] drawableArr2 = new Drawable[3];
        drawableArr2[0] = surfaceLayer;
        drawableArr2[1] = mainLayer;
        drawableArr2[2] = this.rippleMask;
        this.layers = new LayerDrawable(drawableArr2);
        insetDrawable = new InsetDrawable(this.layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        return insetDrawable;
    }

    /**
     * Re-applies stroke width and colours to the existing layers without rebuilding anything. It
     * does nothing before a background is built, and the surface layer is updated only when the
     * main layer exists.
     */
    final void applyColors() {
        ColorStateList colorStateList;
        ShapedDrawable layer = getLayer(false);
        ShapedDrawable layer2 = getLayer(true);
        if (layer != null) {
            float f = (float) this.cornerRadius;
            ColorStateList colorStateList2 = this.strokeColor;
            layer.drawableState.strokeWidth = f;
            layer.invalidateSelf();
            if (layer.drawableState.strokeColor != colorStateList2) {
                layer.drawableState.strokeColor = colorStateList2;
                layer.onStateChange(layer.getState());
            }
            if (layer2 != null) {
                float f2 = (float) this.cornerRadius;
                if (this.useThemeColor) {
                    View view = this.host;
                    colorStateList = ColorStateList.valueOf(MaterialColors.getColor(view.getContext(), 2130968858, view.getClass().getCanonicalName()));
                } else {
                    colorStateList = ColorStateList.valueOf(0);
                }
                layer2.drawableState.strokeWidth = f2;
                layer2.invalidateSelf();
                if (layer2.drawableState.strokeColor != colorStateList) {
                    layer2.drawableState.strokeColor = colorStateList;
                    layer2.onStateChange(layer2.getState());
                }
            }
        }
    }

    /**
     * Returns the main layer for false and the surface layer for true. For example, z=false picks
     * index 1 of the LayerDrawable inside the inset. It returns null when nothing has been built.
     */
    final ShapedDrawable getLayer(boolean z) {
        LayerDrawable layerDrawable = this.layers;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (USE_RIPPLE) {
                // The ripple's first layer is the inset wrapping the two shape layers
                return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.layers.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
            }
            return (ShapedDrawable) this.layers.getDrawable(!z ? 1 : 0);
        }
        return null;
    }

    final void setShapeModel(ShapeAppearanceModel model) {
        // On newer APIs, or while updates are suspended, the shape is pushed into each existing
        // layer; otherwise the background is rebuilt.
        if (!IS_LEGACY || this.updatesSuspended) {
            if (getLayer(false) != null) {
                getLayer(false).setShapeAppearanceModel(model);
            }
            if (getLayer(true) != null) {
                getLayer(true).setShapeAppearanceModel(model);
            }
            if (getInnerLayer() != null) {
                getInnerLayer().setShapeAppearanceModel(model);
                return;
            }
            return;
        }
        // Padding is read before setBackgroundInternal and written back afterwards, because
        // replacing a view's background can replace its padding.
        ShapedButton button = this.host;
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        button.setBackgroundInternal(buildDrawable());
        ShapedDrawable layer = getLayer(false);
        if (layer != null) {
            // After each rebuild, strokeWidth becomes the main layer's elevation.
            layer.setElevation(this.strokeWidth);
        }
        ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * The ripple holds the inset content at index 0 and the mask at index 1, so with two layers
     * the mask is returned. A drawable with more than two layers yields index 2, and one with
     * fewer than two yields null.
     */
    private Shapeable getInnerLayer() {
        LayerDrawable layerDrawable = this.layers;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.layers.getNumberOfLayers() > 2) {
            return (Shapeable) this.layers.getDrawable(2);
        }
        return (Shapeable) this.layers.getDrawable(1);
    }

    /**
     * Stores the new top and bottom insets and rebuilds unless updates are suspended. It then
     * shifts the vertical padding by the change in each inset.
     */
    final void setInsets(int i, int i2) {
        ShapedButton button = this.host;
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        if (!this.updatesSuspended) {
            button.setBackgroundInternal(buildDrawable());
            ShapedDrawable layer = getLayer(false);
            if (layer != null) {
                layer.setElevation(this.strokeWidth);
            }
        }
        // Example: insetTop going from 4 to 10 with paddingTop 20 gives 20 + 10 - 4 = 26. A
        // shrinking inset lowers the padding the same way.
        ViewCompat.setPaddingRelative(button, paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }
}
