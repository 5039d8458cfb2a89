/*
 * Drawable that forwards tint, shape, alpha, colour filter, bounds and state to a
 * MaterialShapeDrawable kept in a WrapperState. It paints that drawable only while the last state
 * set passed TintStateUtils.isActiveState. The WrapperState doubles as the ConstantState:
 * newDrawable and mutate each build a fresh WrapperState whose inner drawable comes from the old
 * inner drawable's constant state. Setters always act on the current state's drawable, so calls
 * made before mutate() reach the drawable that was shared.
 */
package o;

import androidx.core.graphics.drawable.TintAwareDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TintedDrawableWrapper extends Drawable implements ShapeAppearanceTarget, TintAwareDrawable {
    private WrapperState state;

    public TintedDrawableWrapper(ShapeAppearanceModel shapeAppearanceModel) {
        // Starts with a new inner drawable and an inactive flag, so nothing is painted until an
        // active state set arrives.
        this(new WrapperState(new MaterialShapeDrawable(shapeAppearanceModel)));
    }

    private TintedDrawableWrapper(WrapperState state) {
        this.state = state;
    }

    @Override // o.TintTarget
    public final void setTint(int tintColor) {
        this.state.drawable.setTint(tintColor);
    }

    @Override // o.TintTarget
    public final void setTintMode(PorterDuff.Mode tintMode) {
        this.state.drawable.setTintMode(tintMode);
    }

    @Override // o.TintTarget
    public final void setTintList(ColorStateList tint) {
        this.state.drawable.setTintList(tint);
    }

    @Override // o.ShapeAppearanceTarget
    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override // android.graphics.drawable.Drawable
    protected final boolean onStateChange(int[] stateSet) {
        // Forwards the state to the inner drawable and reports a change when the base class, the
        // inner drawable or the active flag changed, so the view redraws when visibility flips
        // even if no colour changed.
        boolean stateChanged = super.onStateChange(stateSet);
        if (this.state.drawable.setState(stateSet)) {
            stateChanged = true;
        }
        boolean wasActive = TintStateUtils.isActiveState(stateSet);
        // Unchanged activity keeps the earlier result; a flip updates the flag and always reports
        // true.
        if (this.state.wasActive == wasActive) {
            return stateChanged;
        }
        this.state.wasActive = wasActive;
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // While inactive, nothing at all is painted.
        if (this.state.wasActive) {
            this.state.drawable.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps the inner drawable's bounds equal to this drawable's, since it paints into the
        // same area.
        this.state.drawable.setBounds(bounds);
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable.ConstantState getConstantState() {
        return this.state;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.state.drawable.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.state.drawable.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return this.state.drawable.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable mutate() {
        // Swaps in a copy so later changes don't reach other drawables built from the old state;
        // each call copies again.
        this.state = new WrapperState(this.state);
        return this;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        // Always stateful, so the framework keeps delivering state changes to onStateChange.
        return true;
    }

    TintedDrawableWrapper(WrapperState state, byte b) {
        this(state);
    }

    static final class WrapperState extends Drawable.ConstantState {
        MaterialShapeDrawable drawable;
        boolean wasActive;

        public WrapperState(MaterialShapeDrawable drawable) {
            this.drawable = drawable;
            this.wasActive = false;
        }

        public WrapperState(WrapperState orig) {
            // Requires the inner drawable's constant state to produce a MaterialShapeDrawable; the
            // activity flag is copied as is.
            this.drawable = (MaterialShapeDrawable) orig.drawable.getConstantState().newDrawable();
            this.wasActive = orig.wasActive;
        }

        public final int getChangingConfigurations() {
            return 0;
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public final Drawable newDrawable() {
            // Each drawable made from this state gets its own copy of it.
            return new TintedDrawableWrapper(new WrapperState(this), (byte) 0);
        }
    }
}
