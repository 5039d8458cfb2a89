/*
 * Builds the drawables of a checkable card and keeps them in step: a shaped card background, plus
 * a foreground layer holding a ripple, a ripple background and a checked icon. The constructor
 * reads an optional corner size into a shape model, and setShapeAppearance pushes that model to
 * every shaped drawable that exists so far. insetDrawable and updateInsets derive padding from the
 * card's maximum elevation and corner geometry. getCheckedLayer must build the layer before
 * setCheckedIcon or layoutCheckedIcon have anything to update.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

final class CardDrawableHelper {
    /**
     * On SDK 28 and lower an empty ColorDrawable is used in place of a null checked icon; on newer
     * SDKs this is null.
     */
    private static final Drawable EMPTY_DRAWABLE;
    /**
     * About 0.7071, so (1 - COS_45) * r gives about 0.2929 * r, the gap between a rounded corner's
     * arc and its square corner along the diagonal.
     */
    private static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * Null until getCheckedLayer runs; until then setCheckedIcon and layoutCheckedIcon change no
     * layer.
     */
    private LayerDrawable checkedLayer;
    private ShapedDrawable checkedShapeDrawable;
    Drawable checkedIcon;
    int checkedIconSize;
    ColorStateList checkedIconTint;
    Drawable contentDrawable;
    int cornerOffset;
    boolean checkable;
    final ShapedDrawable cardBackground;
    final CheckableCardView cardView;
    final Rect insets;
    ShapeModel shapeAppearance;
    Drawable rippleDrawable;
    ColorStateList rippleColor;
    final ShapedDrawable rippleBackground;
    /**
     * Only one of rippleShapeDrawable and checkedShapeDrawable is ever created, depending on
     * RippleSupport.USE_FRAMEWORK_RIPPLE in createBackground.
     */
    ShapedDrawable rippleShapeDrawable;
    ColorStateList backgroundTint;
    int gravity;
    int padding;
    boolean backgroundSet;

    static {
        int i = Build.VERSION.SDK_INT;
        EMPTY_DRAWABLE = i <= 28 ? new ColorDrawable() : null;
    }

    public CardDrawableHelper(CheckableCardView materialCardView, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.insets = new Rect();
        this.backgroundSet = false;
        this.cardView = materialCardView;
        this.cardBackground = new ShapedDrawable(materialCardView.getContext(), attributeSet, defStyleAttr, defStyleRes);
        this.cardBackground.initOverlay(materialCardView.getContext());
        this.cardBackground.setDefaultShadow();
        ShapeModel UnsafeAccess = this.cardBackground.state.shapeModel;
        ShapeModel.Builder UnsafeUtils = new ShapeModel.Builder(UnsafeAccess);
        TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.Card.CHECKABLE_CARD, defStyleAttr, 2131951915);
        // Only when attribute 3 is present are all four corners replaced with the same fixed size;
        // otherwise the corners of the background's own model are kept.
        if (obtainStyledAttributes.hasValue(3)) {
            float dimension = (float) obtainStyledAttributes.getDimension(3, 0.0f);
            UnsafeUtils.topLeftCornerSize = new FixedCornerSize(dimension);
            UnsafeUtils.topRightCornerSize = new FixedCornerSize(dimension);
            UnsafeUtils.bottomRightCornerSize = new FixedCornerSize(dimension);
            UnsafeUtils.bottomLeftCornerSize = new FixedCornerSize(dimension);
        }
        // Created before setShapeAppearance runs on the next line, so it receives the initial
        // shape too.
        this.rippleBackground = new ShapedDrawable();
        setShapeAppearance(new ShapeModel(UnsafeUtils, (byte) 0));
        // TypedArray must be recycled once the corner size has been read.
        obtainStyledAttributes.recycle();
    }

    final void updateForeground() {
        // A background set from outside (backgroundSet) is left alone; the foreground is always
        // rewrapped.
        if (!this.backgroundSet) {
            this.cardView.setCardBackground(insetDrawable(this.cardBackground));
        }
        this.cardView.setForeground(insetDrawable(this.contentDrawable));
    }

    final void updateInsets() {
        // Example: with preventCornerOverlap and compatPadding on and round corners of radius 8,
        // both the max edge offset and the corner offset are about 2.34, so the extra inset is 0;
        // with preventCornerOverlap off both terms are 0. The int cast truncates toward zero.
        int i = (int) ((hasNonUniformShape() || hasUniformCorners() ? getMaxEdgeOffset() : 0.0f) - getCornerOffset());
        this.cardView.setContentInsets(this.insets.left + i, this.insets.top + i, this.insets.right + i, this.insets.bottom + i);
    }

    final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // mutate() keeps the tint and alpha set here out of state shared with other users of
            // the same drawable.
            this.checkedIcon = DrawableTint.wrap(drawable).mutate();
            DrawableTint.setTintList(this.checkedIcon, this.checkedIconTint);
            boolean isChecked = this.cardView.isChecked();
            Drawable drawable2 = this.checkedIcon;
            if (drawable2 != null) {
                // Alpha 255 when checked and 0 otherwise, so the icon stays in the layer but is
                // invisible when unchecked.
                drawable2.setAlpha(isChecked ? 255 : 0);
            }
        } else {
            // A null icon becomes EMPTY_DRAWABLE, which is itself null above SDK 28.
            this.checkedIcon = EMPTY_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.checkedLayer;
        if (layerDrawable != null) {
            // The icon is swapped into the existing layer by id, keeping the layer's other
            // entries.
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    final void layoutCheckedIcon(int width, int height) {
        LayerDrawable layerDrawable = this.checkedLayer;
        if (layerDrawable != null) {
            int verticalInset;
            int horizontalInset;
            if (this.cardView.compatPadding) {
                // Both sides' compat insets are removed from the far-side offset, rounded up,
                // since the icon is placed by insets measured from each edge.
                verticalInset = (int) Math.ceil((double) (getVerticalInset() * 2.0f));
                horizontalInset = (int) Math.ceil((double) (getHorizontalInset() * 2.0f));
            } else {
                horizontalInset = 0;
                verticalInset = 0;
            }
            int gravity = this.gravity;
            // 0x800005 masks the END gravity bits, 80 is BOTTOM
            int left = (gravity & 0x800005) == 8388613 ? ((width - this.padding) - this.checkedIconSize) - horizontalInset : this.padding;
            // With BOTTOM gravity the icon keeps padding below it and the top inset takes the rest
            // of the height; otherwise it keeps padding above.
            int bottom = (gravity & 80) == 80 ? this.padding : ((height - this.padding) - this.checkedIconSize) - verticalInset;
            int right = (gravity & 0x800005) == 8388613 ? this.padding : ((width - this.padding) - this.checkedIconSize) - horizontalInset;
            int top = (gravity & 80) == 80 ? ((height - this.padding) - this.checkedIconSize) - verticalInset : this.padding;
            // Right-to-left layouts swap the horizontal insets
            if (ViewDirection.getLayoutDirection(this.cardView) == 1) {
                int swap = left;
                left = right;
                right = swap;
            }
            // Index 2 is the checked icon, the third drawable added in getCheckedLayer.
            layerDrawable.setLayerInset(2, left, top, right, bottom);
        }
    }

    final void setShapeAppearance(ShapeModel shapeModel) {
        this.shapeAppearance = shapeModel;
        this.cardBackground.setShapeAppearanceModel(shapeModel);
        ShapedDrawable background = this.cardBackground;
        ShapeModel currentModel = background.state.shapeModel;
        // The bounds rect is refreshed before isRoundRect is checked, so the shadow choice matches
        // the current bounds; a non-round-rect shape turns the shadow bitmap on.
        background.boundsRect.set(background.getBounds());
        background.drawShadowBitmap = !currentModel.isRoundRect(background.boundsRect);
        ShapedDrawable ripple = this.rippleBackground;
        if (ripple != null) {
            ripple.setShapeAppearanceModel(shapeModel);
        }
        ShapedDrawable rippleShape = this.rippleShapeDrawable;
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeModel);
        }
        ShapedDrawable checkedShape = this.checkedShapeDrawable;
        if (checkedShape != null) {
            checkedShape.setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * When compatPadding is on, wraps a drawable in insets of ceil(horizontal) and ceil(vertical),
     * e.g. max elevation 4 and corner offset 2.34 give 7 and 9. The overrides report no padding
     * and a minimum size of -1, so the wrapper adds neither padding nor a minimum size to the
     * card.
     */
    final Drawable insetDrawable(Drawable drawable) {
        int ceil;
        int ceil2;
        if (this.cardView.compatPadding) {
            ceil2 = (int) Math.ceil((double) getVerticalInset());
            ceil = (int) Math.ceil((double) getHorizontalInset());
        } else {
            ceil = 0;
            ceil2 = 0;
        }
        return new InsetDrawable(drawable, ceil, ceil2, ceil, ceil2) {
            @Override
            public final boolean getPadding(Rect rect) {
                return false;
            }

            @Override
            public final int getMinimumWidth() {
                return -1;
            }

            @Override
            public final int getMinimumHeight() {
                return -1;
            }
        };
    }

    private float getHorizontalInset() {
        BaseCardView card = this.cardView;
        return BaseCardView.CARD_IMPL.getMaxElevation(card.cardDelegate)
                + (hasUniformCorners() ? getMaxEdgeOffset() : 0.0f);
    }

    private float getVerticalInset() {
        BaseCardView card = this.cardView;
        // The vertical inset uses 1.5 times the maximum elevation, while the horizontal inset uses
        // it once.
        return BaseCardView.CARD_IMPL.getMaxElevation(card.cardDelegate) * 1.5f
                + (hasUniformCorners() ? getMaxEdgeOffset() : 0.0f);
    }

    private float getCornerOffset() {
        // Applies only when both preventCornerOverlap and compatPadding are set; a radius of 8
        // gives about 2.34.
        if (this.cardView.preventCornerOverlap && this.cardView.compatPadding) {
            return (float) ((1.0d - COS_45) * ((double) this.cardView.getCornerRadius()));
        }
        return 0.0f;
    }

    /**
     * True when preventCornerOverlap is set and the shape is not a round rect for the current
     * bounds.
     */
    private boolean hasNonUniformShape() {
        if (this.cardView.preventCornerOverlap) {
            ShapedDrawable background = this.cardBackground;
            ShapeModel shapeModel = background.state.shapeModel;
            background.boundsRect.set(background.getBounds());
            if (!shapeModel.isRoundRect(background.boundsRect)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when preventCornerOverlap and compatPadding are both set and the shape is a round
     * rect for the current bounds.
     */
    final boolean hasUniformCorners() {
        if (this.cardView.preventCornerOverlap) {
            ShapedDrawable background = this.cardBackground;
            ShapeModel shapeModel = background.state.shapeModel;
            background.boundsRect.set(background.getBounds());
            if (shapeModel.isRoundRect(background.boundsRect) && this.cardView.compatPadding) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the largest per-corner inset over the four corners, each from its corner type and
     * current size.
     */
    private float getMaxEdgeOffset() {
        CornerShape corner = this.shapeAppearance.topLeftCorner;
        ShapedDrawable background = this.cardBackground;
        return Math.max(Math.max(calculateCornerInset(corner, background.getTopLeftCornerSize()), calculateCornerInset(this.shapeAppearance.topRightCorner, this.cardBackground.getTopRightCornerSize())), Math.max(calculateCornerInset(this.shapeAppearance.bottomRightCorner, this.cardBackground.getBottomRightCornerSize()), calculateCornerInset(this.shapeAppearance.bottomLeftCorner, this.cardBackground.getBottomLeftCornerSize())));
    }

    /**
     * Rounded corners give (1 - COS_45) * size and cut corners half the size, so size 10 gives
     * about 2.93 or 5; any other corner type gives 0.
     */
    private static float calculateCornerInset(CornerShape corner, float f) {
        if (corner instanceof RoundedCorner) {
            return (float) ((1.0d - COS_45) * ((double) f));
        }
        if (corner instanceof CutCorner) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    final Drawable getCheckedLayer() {
        Drawable drawable = this.rippleDrawable;
        // The ripple is created once and reused on later calls.
        Drawable rippleDrawable2 = drawable == null ? createBackground() : drawable;
        this.rippleDrawable = rippleDrawable2;
        if (this.checkedLayer == null) {
            // The layer is built once in the order ripple, ripple background, checked icon; the id
            // on index 2 is what setCheckedIcon uses to swap the icon.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{rippleDrawable2, this.rippleBackground, this.checkedIcon});
            this.checkedLayer = layerDrawable;
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }

    private Drawable createBackground() {
        // With framework ripple, a RippleDrawable with no content is masked by a shaped drawable;
        // otherwise a StateListDrawable shows a shape filled with the ripple color only in the
        // pressed state.
        if (RippleSupport.USE_FRAMEWORK_RIPPLE) {
            this.rippleShapeDrawable = new ShapedDrawable(this.shapeAppearance);
            return new RippleDrawable(this.rippleColor, null, this.rippleShapeDrawable);
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        this.checkedShapeDrawable = new ShapedDrawable(this.shapeAppearance);
        ColorStateList colorStateList = this.rippleColor;
        ShapedDrawable checkedShape = this.checkedShapeDrawable;
        // The fill is reassigned and the state reapplied only when the color list is a different
        // object.
        if (checkedShape.state.fillColor != colorStateList) {
            checkedShape.state.fillColor = colorStateList;
            checkedShape.onStateChange(checkedShape.getState());
        }
        // 16842919 is android.R.attr.state_pressed
        stateListDrawable.addState(new int[]{16842919}, this.checkedShapeDrawable);
        return stateListDrawable;
    }

    final void updateRippleColor() {
        // In framework-ripple mode with a ripple present, the ripple's color is set and the method
        // returns; otherwise the pressed-state shape is updated if it exists.
        if (RippleSupport.USE_FRAMEWORK_RIPPLE) {
            Drawable drawable = this.rippleDrawable;
            if (drawable != null) {
                ((RippleDrawable) drawable).setColor(this.rippleColor);
                return;
            }
        }
        ShapedDrawable checkedShape = this.checkedShapeDrawable;
        if (checkedShape != null) {
            ColorStateList colorStateList = this.rippleColor;
            if (checkedShape.state.fillColor != colorStateList) {
                checkedShape.state.fillColor = colorStateList;
                checkedShape.onStateChange(checkedShape.getState());
            }
        }
    }
}
