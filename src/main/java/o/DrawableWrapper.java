/*
 * Drawable that forwards drawing, state, bounds, level and size queries to a single wrapped
 * drawable, and keeps its tint in a DrawableWrapperState that it applies as a color filter. It
 * registers itself as the child's callback, so invalidation and scheduling requests from the child
 * are re-issued as its own. The state object also serves as the ConstantState: it records the
 * child's constant state so a new wrapper can be rebuilt from resources. mutate installs a new
 * state built from the old one, so this wrapper stops writing into a state it may share.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;

class DrawableWrapper extends Drawable implements Drawable.Callback, WrappedDrawable, TintAwareDrawable {
    static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Set once mutate has run, so later calls do not create further state objects.
     */
    private boolean mutated;
    Drawable wrappedDrawable;
    /**
     * Holds the tint, tint mode, the child's constant state and the changing configurations;
     * wrappers built from the same constant state share this object until mutate.
     */
    DrawableWrapperState wrapperState;

    /**
     * Color, mode and flag of the last filter set by applyTint, used to skip redundant
     * setColorFilter calls.
     */
    private int appliedTintColor;
    private PorterDuff.Mode appliedTintMode;
    private boolean tintApplied;

    DrawableWrapper(Drawable drawable) {
        // The state is created before setWrappedDrawable so that the child's constant state can be
        // stored in it.
        this.wrapperState = newState();
        setWrappedDrawable(drawable);
    }

    DrawableWrapper(DrawableWrapperState state, Resources resources) {
        this.wrapperState = state;
        // Used when rebuilding from a ConstantState: a new child is created from the stored child
        // state for the given resources.
        loadFromResources(resources);
    }

    private void loadFromResources(final Resources resources) {
        // Without a stored child state, wrappedDrawable stays null.
        if (this.wrapperState != null && this.wrapperState.drawableState != null) {
            setWrappedDrawable(this.wrapperState.drawableState.newDrawable(resources));
        }
    }

    @Override
    public void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    @Override
    public void draw(final Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(final Rect bounds) {
        if (this.wrappedDrawable != null) {
            this.wrappedDrawable.setBounds(bounds);
        }
    }

    @Override
    public void setChangingConfigurations(final int configs) {
        this.wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        // Bitwise OR of this drawable's own flags, the flags recorded in the state and the child's
        // flags.
        return super.getChangingConfigurations() | ((this.wrapperState != null) ? this.wrapperState.getChangingConfigurations() : 0) | this.wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public void setDither(final boolean dither) {
        this.wrappedDrawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(final boolean filter) {
        this.wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(final int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        ColorStateList tintList = null;
        // The tint list counts only when canApplyTint allows it; a stateful tint makes this
        // wrapper stateful even when the child is not, because setState can then change the
        // filter.
        if (this.canApplyTint() && this.wrapperState != null) {
            tintList = this.wrapperState.tint;
        }
        return (tintList != null && tintList.isStateful()) || this.wrappedDrawable.isStateful();
    }

    @Override
    public boolean setState(final int[] state) {
        // The child's result is stored first, so applyTint always runs; the method reports a
        // change if either the child or the tint changed.
        final boolean changed = this.wrappedDrawable.setState(state);
        return this.applyTint(state) || changed;
    }

    @Override
    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    @Override
    public Drawable getCurrent() {
        return this.wrappedDrawable.getCurrent();
    }

    @Override
    public boolean setVisible(final boolean visible, final boolean restart) {
        return super.setVisible(visible, restart) || this.wrappedDrawable.setVisible(visible, restart);
    }

    @Override
    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    @Override
    public boolean getPadding(final Rect padding) {
        return this.wrappedDrawable.getPadding(padding);
    }

    @Override
    public void setAutoMirrored(final boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.wrappedDrawable, mirrored);
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(this.wrappedDrawable);
    }

    @Override
    public boolean onLayoutDirectionChanged(final int layoutDirection) {
        return DrawableCompat.setLayoutDirection(this.wrappedDrawable, layoutDirection);
    }

    @Override
    public int getLayoutDirection() {
        return DrawableCompat.getLayoutDirection(this.wrappedDrawable);
    }

    @Override
    public ConstantState getConstantState() {
        if (this.wrapperState != null && this.wrapperState.drawableState != null) {
            // Refreshes the recorded changing configurations before handing out the shared state.
            this.wrapperState.changingConfigurations = this.getChangingConfigurations();
            return this.wrapperState;
        }
        // Returning null means this wrapper cannot be rebuilt from a constant state while no child
        // state is stored.
        return null;
    }

    @Override
    public Drawable mutate() {
        // Drawable.mutate returns this, so the block runs once per instance; after that the flag
        // turns later calls into no-ops.
        if (!this.mutated && super.mutate() == this) {
            // The replacement state is installed before the child is mutated, so this wrapper
            // stops writing into the state object it shared.
            this.wrapperState = this.newState();
            if (this.wrappedDrawable != null) {
                this.wrappedDrawable.mutate();
            }
            if (this.wrapperState != null) {
                // The child's constant state is read again after mutate, because the child's
                // mutation can change it.
                this.wrapperState.drawableState = ((this.wrappedDrawable != null) ? this.wrappedDrawable.getConstantState() : null);
            }
            this.mutated = true;
        }
        return this;
    }

    private DrawableWrapperState newState() {
        return new DrawableWrapperState(this.wrapperState);
    }

    @Override
    public void invalidateDrawable(final Drawable who) {
        // Child invalidation and scheduling requests are re-issued on this drawable so they reach
        // its own callback.
        this.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(final Drawable who, final Runnable what, final long when) {
        this.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(final Drawable who, final Runnable what) {
        this.unscheduleSelf(what);
    }

    @Override
    protected boolean onLevelChange(final int level) {
        return this.wrappedDrawable.setLevel(level);
    }

    @Override
    public void setTint(final int tintColor) {
        // A single color becomes a one-color ColorStateList, which applies in every state.
        this.setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(final ColorStateList tint) {
        // Stores the tint in the state, then applies it at once for the current state.
        this.wrapperState.tint = tint;
        this.applyTint(this.getState());
    }

    @Override
    public void setTintMode(final PorterDuff.Mode tintMode) {
        this.wrapperState.tintMode = tintMode;
        this.applyTint(this.getState());
    }

    private boolean applyTint(final int[] state) {
        // When canApplyTint returns false the color filter is left untouched and no change is
        // reported.
        if (!this.canApplyTint()) {
            return false;
        }
        final ColorStateList tintList = this.wrapperState.tint;
        final PorterDuff.Mode tintMode = this.wrapperState.tintMode;
        // A missing list or mode clears the filter, yet the method still reports no change.
        if (tintList == null || tintMode == null) {
            this.tintApplied = false;
            this.clearColorFilter();
        } else {
            // Picks the color for the given state, falling back to the list's default; for
            // example, a list that only defines a pressed color yields the default color when the
            // state is not pressed.
            final int color = tintList.getColorForState(state, tintList.getDefaultColor());
            // If the color and mode match the last application, the filter is not reset and no
            // change is reported to setState.
            if (tintApplied && color == appliedTintColor && tintMode == appliedTintMode) {
                return false;
            }
            this.setColorFilter(color, tintMode);
            this.appliedTintColor = color;
            this.appliedTintMode = tintMode;
            this.tintApplied = true;
            return true;
        }
        return false;
    }

    @Override
    public final Drawable getWrappedDrawable() {
        return this.wrappedDrawable;
    }

    @Override
    public final void setWrappedDrawable(final Drawable wrappedDrawable) {
        if (this.wrappedDrawable != null) {
            this.wrappedDrawable.setCallback(null);
        }
        this.wrappedDrawable = wrappedDrawable;
        if (wrappedDrawable != null) {
            wrappedDrawable.setCallback(this);
            // Copies visibility, state, level and bounds from the new child so this wrapper starts
            // in sync; setState also applies the tint for that state.
            this.setVisible(wrappedDrawable.isVisible(), true);
            this.setState(wrappedDrawable.getState());
            this.setLevel(wrappedDrawable.getLevel());
            this.setBounds(wrappedDrawable.getBounds());
            if (this.wrapperState != null) {
                this.wrapperState.drawableState = wrappedDrawable.getConstantState();
            }
        }
        // Requests a redraw so the new child is shown.
        this.invalidateSelf();
    }

    /**
     * Hook for subclasses; here tinting is always allowed.
     */
    protected boolean canApplyTint() {
        return true;
    }
}
