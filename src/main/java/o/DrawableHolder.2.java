/*
 * Holds a Drawable for ValueHolder, reporting its runtime class and a pixel-based size; recycle
 * releases nothing.
 */
package o;

import android.graphics.drawable.Drawable;

final class DrawableHolder extends ValueHolder<Drawable> {
    @Override
    public final void recycle() {
    }

    DrawableHolder(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getValueClass() {
        return (Class<Drawable>) this.value.getClass();
    }

    // Estimated size, assuming four bytes per pixel.
    @Override
    public final int getSize() {
        // The floor of 1 covers sizes that are not positive, e.g. -1 by 20 gives -80, reported as
        // 1.
        return Math.max(1, this.value.getIntrinsicWidth() * this.value.getIntrinsicHeight() * 4);
    }
}
