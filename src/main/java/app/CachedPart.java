package app;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * One rendered piece of a document page: the page index, its bitmap, the part of the page it covers
 * (relative bounds), whether it is a thumbnail, and its order in the cache. Two parts are equal when
 * they cover the same bounds of the same page at the same kind.
 */
public class CachedPart {
    final int index;
    final Bitmap bitmap;
    final RectF bounds;
    final boolean thumbnail;
    int order;

    public CachedPart(int index, Bitmap bitmap, RectF bounds, boolean thumbnail, int order) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.thumbnail = thumbnail;
        this.order = order;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CachedPart)) {
            return false;
        }
        CachedPart other = (CachedPart) obj;
        return other.index == index && other.thumbnail == thumbnail
                && other.bounds.left == bounds.left && other.bounds.right == bounds.right
                && other.bounds.top == bounds.top && other.bounds.bottom == bounds.bottom;
    }

    @Override
    public int hashCode() {
        return ((index * 31 + (thumbnail ? 1 : 0)) * 31) + bounds.hashCode();
    }
}
