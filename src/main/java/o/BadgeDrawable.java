/*
 * Draws a circular or pill-shaped badge, optionally holding a number, positioned against an anchor
 * view. Settings come from BadgeSettings (state.current); the constructor pushes them into a
 * ShapeBackgroundDrawable for the background and into a BadgeTextHelper's paint for the text.
 * updateLayout gets the text center from calculateTextPosition, derives the bounds from it through
 * BadgeBoundsHelper and rounds all four corners by badgeRadius. It does nothing until both the
 * context and an anchor view are reachable, so the badge only gets real bounds after
 * setAnchorView. draw then paints the background and, when a number is set, the text centered on
 * it.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public final class BadgeDrawable extends Drawable implements BadgeTextHelper.Delegate {
    public static final int DEFAULT_ATTR;
    public static final int DEFAULT_STYLE;
    /**
     * Resolved badge settings: current holds the values read throughout this class, and overrides
     * also receives run-time changes such as alpha.
     */
    public final BadgeSettings state;
    /**
     * Largest number shown as is; anything larger is shown as this value followed by a plus sign.
     */
    public int maxNumber;
    /**
     * Badge bounds in the anchor's coordinates, or the custom parent's when one is set, computed
     * by updateLayout and also reported as the intrinsic size.
     */
    private final Rect bounds;
    /**
     * Horizontal distance from the badge center to its edge, used to place the badge against the
     * anchor edge.
     */
    private float badgeCenterOffset;
    private float badgeRadius;
    private float badgeWidth;
    /**
     * Held weakly so the drawable does not keep the context, anchor or parent alive; each use
     * checks for null.
     */
    public final WeakReference<Context> contextRef;
    public WeakReference<FrameLayout> anchorLayoutRef;
    private WeakReference<View> anchorViewRef;
    private final ShapeBackgroundDrawable shapeDrawable;
    private final BadgeTextHelper textDrawableHelper;
    /**
     * Center of the badge text, which is also the center the bounds are built around.
     */
    private float textX;
    private float textY;

    static {
        DEFAULT_ATTR = 2130968688;
        DEFAULT_STYLE = 2131952710;
    }

    /**
     * Sets up the text paint, loads settings, then applies alpha, colors and visibility to the two
     * helper drawables; updateLayout returns early here because no anchor has been set yet.
     */
    public BadgeDrawable(Context context, int badgeResId, int styleRes, BadgeSettings.Values savedValues) {
        this.contextRef = new WeakReference<>(context);
        ThemeChecker.checkTheme(context, ThemeChecker.THEME_ATTRS, "Theme.MaterialComponents");
        this.bounds = new Rect();
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable();
        this.shapeDrawable = drawable;
        BadgeTextHelper helper = new BadgeTextHelper(this);
        this.textDrawableHelper = helper;
        // Centered alignment makes textX the horizontal middle of the drawn text.
        helper.textPaint.setTextAlign(Paint.Align.CENTER);
        Context themedContext = this.contextRef.get();
        if (themedContext != null) {
            TextAppearanceInfo appearance = new TextAppearanceInfo(themedContext, 2131952236);
            if (helper.textAppearance != appearance) {
                Context currentContext = this.contextRef.get();
                if (currentContext != null) {
                    helper.setTextAppearance(appearance, currentContext);
                    updateLayout();
                }
            }
        }
        this.state = new BadgeSettings(context, 0, badgeResId, styleRes, savedValues);
        // Example: a maxCharacterCount of 4 gives 10^3 - 1 = 999, so 1000 is shown as 999+.
        this.maxNumber = (int) Math.pow(10.0d, this.state.current.maxCharacterCount - 1.0d) - 1;
        helper.widthDirty = true;
        updateLayout();
        invalidateSelf();
        helper.widthDirty = true;
        updateLayout();
        invalidateSelf();
        helper.textPaint.setAlpha(getAlpha());
        invalidateSelf();
        ColorStateList backgroundColors = ColorStateList.valueOf(this.state.current.backgroundColor.intValue());
        // A new fill is only pushed when it is a different object; onStateChange then lets the
        // shape drawable resolve the color for its current state.
        if (drawable.drawableState.fillColor != backgroundColors) {
            if (drawable.drawableState.fillColor != backgroundColors) {
                drawable.drawableState.fillColor = backgroundColors;
                drawable.onStateChange(drawable.getState());
            }
            invalidateSelf();
        }
        helper.textPaint.setColor(this.state.current.badgeTextColor.intValue());
        invalidateSelf();
        Reference reference = this.anchorViewRef;
        if (reference != null && reference.get() != null) {
            View view = this.anchorViewRef.get();
            Reference layoutReference = this.anchorLayoutRef;
            setAnchorView(view, layoutReference != null ? (FrameLayout) layoutReference.get() : null);
        }
        updateLayout();
        setVisible(this.state.current.visible, false);
    }

    /**
     * Stores the anchor and optional custom parent weakly, and turns off clipping on the anchor's
     * direct parent so a badge reaching past the anchor's edges stays visible. The anchor must
     * already have a parent, or the call to its parent throws.
     */
    public final void setAnchorView(View view, FrameLayout layout) {
        this.anchorViewRef = new WeakReference<>(view);
        this.anchorLayoutRef = new WeakReference<>(layout);
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
        updateLayout();
        invalidateSelf();
    }

    /**
     * -1 marks no number, which reads as 0 here.
     */
    public final int getNumber() {
        return this.state.current.number != -1 ? this.state.current.number : 0;
    }

    public final int getAlpha() {
        return this.state.current.alpha;
    }

    /**
     * Writes the alpha to both overrides and current, then applies it to the text paint; the
     * background drawable is not changed here.
     */
    public final void setAlpha(int alpha) {
        BadgeSettings settings = this.state;
        settings.overrides.alpha = alpha;
        settings.current.alpha = alpha;
        this.textDrawableHelper.textPaint.setAlpha(getAlpha());
        invalidateSelf();
    }

    public final boolean isStateful() {
        return false;
    }

    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final int getOpacity() {
        return -3;
    }

    public final int getIntrinsicHeight() {
        return this.bounds.height();
    }

    public final int getIntrinsicWidth() {
        return this.bounds.width();
    }

    /**
     * Draws nothing when bounds are empty, alpha is 0 or the drawable is hidden. The baseline is
     * textY plus half the measured text height, so the glyphs sit roughly centered on textY.
     */
    public final void draw(Canvas canvas) {
        if (!getBounds().isEmpty() && getAlpha() != 0 && isVisible()) {
            this.shapeDrawable.draw(canvas);
            if (this.state.current.number != -1) {
                Rect rect = new Rect();
                String badgeText = getBadgeText();
                this.textDrawableHelper.textPaint.getTextBounds(badgeText, 0, badgeText.length(), rect);
                canvas.drawText(badgeText, this.textX, this.textY + (rect.height() / 2), this.textDrawableHelper.textPaint);
            }
        }
    }

    @Override
    public final void onTextSizeChanged() {
        invalidateSelf();
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        return super.onStateChange(iArr);
    }

    /**
     * Recomputes bounds and corner radius from the anchor's drawing rect; returns unchanged if the
     * context or anchor is gone or no anchor was set.
     */
    private void updateLayout() {
        Context context = this.contextRef.get();
        Reference reference = this.anchorViewRef;
        View anchorView = reference != null ? (View) reference.get() : null;
        if (context != null && anchorView != null) {
            Rect rect = new Rect();
            rect.set(this.bounds);
            Rect anchorRect = new Rect();
            anchorView.getDrawingRect(anchorRect);
            Reference layoutReference = this.anchorLayoutRef;
            FrameLayout frameLayout = null;
            FrameLayout customParent = layoutReference != null ? (FrameLayout) layoutReference.get() : null;
            if (customParent != null) {
                frameLayout = customParent;
            }
            // Only a custom parent needs the anchor rect moved into its coordinates
            if (frameLayout != null) {
                ViewGroup parent = frameLayout != null ? frameLayout : (ViewGroup) anchorView.getParent();
                parent.offsetDescendantRectToMyCoords(anchorView, anchorRect);
            }
            calculateTextPosition(context, anchorRect, anchorView);
            BadgeBoundsHelper.updateBadgeBounds(this.bounds, this.textX, this.textY, this.badgeCenterOffset, this.badgeWidth);
            float f = this.badgeRadius;
            ShapeBackgroundDrawable drawable = this.shapeDrawable;
            ShapeModel.Builder builder = new ShapeModel.Builder(drawable.drawableState.shapeModel);
            builder.topLeftCornerSize = new FixedCornerSize(f);
            builder.topRightCornerSize = new FixedCornerSize(f);
            builder.bottomRightCornerSize = new FixedCornerSize(f);
            builder.bottomLeftCornerSize = new FixedCornerSize(f);
            drawable.setShapeAppearanceModel(new ShapeModel(builder, (byte) 0));
            // The shape bounds are only reassigned when the computed bounds differ from the
            // previous ones.
            if (!rect.equals(this.bounds)) {
                this.shapeDrawable.setBounds(this.bounds);
            }
        }
    }

    /**
     * Sets textY from the vertical gravity and offset, chooses radius and center offset from
     * whether a number is shown and how many digits it has, then sets textX against the anchor's
     * left or right edge, mirrored for right-to-left layout.
     */
    private void calculateTextPosition(Context context, Rect rect, View view) {
        float exactCenterY;
        float f;
        float f2;
        float radius;
        // With-text and without-text offsets are separate settings; the additional offset is added
        // in both cases.
        int verticalOffset = (this.state.current.number != -1 ? this.state.current.verticalOffsetWithText.intValue() : this.state.current.verticalOffsetWithoutText.intValue()) + this.state.current.additionalVerticalOffset.intValue();
        int gravity = this.state.current.badgeGravity.intValue();
        // For these two gravity values the center sits verticalOffset above the anchor's bottom;
        // for every other value it sits below the top.
        if (gravity == 8388691 || gravity == 8388693) {
            exactCenterY = rect.bottom - verticalOffset;
        } else {
            exactCenterY = rect.top + verticalOffset;
        }
        this.textY = exactCenterY;
        // No number or a single digit up to 9 gives a circle, using the text radius when a number
        // is shown.
        if (this.state.current.number == -1 || this.state.current.number <= 9) {
            if (this.state.current.number != -1) {
                radius = this.state.withTextRadius;
            } else {
                radius = this.state.radius;
            }
            this.badgeRadius = radius;
            this.badgeWidth = radius;
            this.badgeCenterOffset = radius;
        } else {
            // Two or more digits give a pill whose half-width is half the measured text width plus
            // padding; for example 30 px of text with 4 px padding gives an offset of 19.
            this.badgeRadius = this.state.withTextRadius;
            this.badgeWidth = this.badgeRadius;
            BadgeTextHelper helper = this.textDrawableHelper;
            String badgeText = getBadgeText();
            // Text width is cached in the helper and measured again only when widthDirty is set.
            if (!helper.widthDirty) {
                f = helper.textWidth;
            } else {
                if (badgeText == null) {
                    f2 = 0.0f;
                } else {
                    f2 = helper.textPaint.measureText(badgeText, 0, badgeText.length());
                }
                helper.textWidth = f2;
                helper.widthDirty = false;
                f = f2;
            }
            this.badgeCenterOffset = (f / 2.0f) + this.state.textHorizontalPadding;
        }
        // This dimension, chosen by whether a number is shown, is subtracted from the outward
        // shift so the badge overlaps the anchor.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(this.state.current.number != -1 ? 2131165653 : 2131165650);
        int horizontalOffset = (this.state.current.number != -1 ? this.state.current.horizontalOffsetWithText.intValue() : this.state.current.horizontalOffsetWithoutText.intValue()) + this.state.current.additionalHorizontalOffset.intValue();
        int horizontalGravity = this.state.current.badgeGravity.intValue();
        // For these two gravity values the badge sits on the start edge, otherwise on the end
        // edge; direction 0 means left to right. Example, end gravity in left to right: right 100,
        // center offset 8, dimension 4, offset 2 gives textX = 100 + 8 - 4 - 2 = 102.
        if (horizontalGravity == 8388659 || horizontalGravity == 8388691) {
            this.textX = LayoutDirectionHelper.getLayoutDirection(view) == 0 ? (rect.left - this.badgeCenterOffset) + dimensionPixelSize + horizontalOffset : (rect.right + this.badgeCenterOffset) - dimensionPixelSize - horizontalOffset;
        } else {
            this.textX = LayoutDirectionHelper.getLayoutDirection(view) == 0 ? (rect.right + this.badgeCenterOffset) - dimensionPixelSize - horizontalOffset : (rect.left - this.badgeCenterOffset) + dimensionPixelSize + horizontalOffset;
        }
    }

    /**
     * Formats the number with the grouping of numberLocale; above maxNumber it gives a form like
     * 999+, or an empty string once the context is gone.
     */
    private String getBadgeText() {
        if ((this.state.current.number != -1 ? this.state.current.number : 0) <= this.maxNumber) {
            return NumberFormat.getInstance(this.state.current.numberLocale).format((long) (this.state.current.number != -1 ? this.state.current.number : 0));
        }
        if (this.contextRef.get() == null) {
            return "";
        }
        return String.format(this.state.current.numberLocale, "%1$d%2$s", Integer.valueOf(this.maxNumber), "+");
    }
}
