package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for androidx core's WrappedDrawableState (package-private in the served library), under
 * the name the app carried it as: the shared state of an o.DrawableWrapper (the wrapped drawable's
 * state, the tint and its mode). A new drawable made from it is a DrawableWrapper over that state.
 */
final class DrawableWrapperState extends Drawable.ConstantState {
    int changingConfigurations;
    Drawable.ConstantState drawableState;
    ColorStateList tint;
    PorterDuff.Mode tintMode = DrawableWrapper.TINT_MODE;

    DrawableWrapperState(DrawableWrapperState orig) {
        if (orig != null) {
            this.changingConfigurations = orig.changingConfigurations;
            this.drawableState = orig.drawableState;
            this.tint = orig.tint;
            this.tintMode = orig.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        return new DrawableWrapper(this, resources);
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigurations
                | (this.drawableState != null ? this.drawableState.getChangingConfigurations() : 0);
    }
}
