/*
 * Wraps a non-null drawable for subclasses, which report its class and size and free it. prepare
 * readies the underlying bitmap for drawing, and get hands out a fresh drawable from the
 * drawable's constant state when one exists, else the held instance itself.
 */
package app;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableHolder<T extends Drawable> implements ValueSupplier, Preparable
{
    public final T drawable;
    
    public DrawableHolder(final T t) {
        super();
        // Null is rejected here, so drawable is never null in any later method.
        if (t == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = t;
    }
    
    /** The class of the drawable this holder keeps. */
    public abstract Class<T> getResourceClass();

    /** The bytes the drawable takes up. */
    public abstract int getSize();

    /** Frees what the drawable holds; the holder is not used after. */
    public abstract void release();

    @Override
    public void prepare() {
        final Drawable drawable = this.drawable;
        // Only bitmap drawables and FrameDrawable have a bitmap to prepare; any other drawable
        // type makes this a no-op.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
        }
        else if (drawable instanceof FrameDrawable) {
            ((FrameDrawable) drawable).state.loader.bitmap.prepareToDraw();
        }
    }
    
    @Override
    public final Object get() {
        final Drawable.ConstantState constantState = this.drawable.getConstantState();
        final Drawable drawable = this.drawable;
        // Without a constant state no copy can be made, so every caller shares the held instance.
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }
}
