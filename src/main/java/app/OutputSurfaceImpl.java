/*
 * An immutable value that holds a Surface, its Size and an image format. These are returned
 * through the sm_, sl_ and read accessors of setScrollingTouchSlop, and equals, hashCode and
 * toString are all based on the three values.
 */
package app;

import android.util.Size;
import android.view.Surface;

import o.setScrollingTouchSlop;

public final class OutputSurfaceImpl extends setScrollingTouchSlop {
    private final Surface surface;
    private final Size size;
    private final int imageFormat;

    public OutputSurfaceImpl(Surface surface, Size size, int imageFormat) {
        // Only the surface is null-checked; size is stored as given.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        } else {
            this.surface = surface;
            this.size = size;
            this.imageFormat = imageFormat;
        }
    }

    @Override
    public final Surface sm_() {
        return this.surface;
    }

    @Override
    public final Size sl_() {
        return this.size;
    }

    @Override
    public final int read() {
        return this.imageFormat;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null field as the text null instead of throwing.
        String surfaceText = String.valueOf(this.surface);
        return "OutputSurface{surface=" + surfaceText + ", size=" + String.valueOf(this.size) + ", imageFormat=" + this.imageFormat + "}";
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            compare: {
                // Any setScrollingTouchSlop can match, compared through its accessors, so equal
                // values held by another subclass still count as equal.
                if (o instanceof setScrollingTouchSlop) {
                    setScrollingTouchSlop other = (setScrollingTouchSlop)o;
                    if (this.surface.equals(other.sm_()) && this.size.equals(other.sl_()) && this.imageFormat == other.read()) {
                        result = true;
                        break compare;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with the multiplier 1000003 and XOR, over the same fields equals
        // compares, so equal objects get equal hashes.
        return ((this.surface.hashCode() ^ 1000003) * 1000003 ^ this.size.hashCode()) * 1000003 ^ this.imageFormat;
    }
}
