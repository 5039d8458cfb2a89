/*
 * Value holder pairing a bitmap with an index, a bounds rectangle, a visibility flag and a count;
 * all fields are public and mutable.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class BitmapEntry {
    public int index;
    public Bitmap bitmap;
    public RectF bounds;
    public boolean visible;
    public int count;


    public BitmapEntry(int index, Bitmap bitmap, RectF bounds, boolean visible, int count) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.visible = visible;
        this.count = count;
    }

    /**
     * Equality uses only the index and the four bounds edges, so entries that differ only in
     * bitmap, visibility or count compare equal; both bounds must be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapEntry)) {
            return false;
        }

        BitmapEntry e = (BitmapEntry) obj;
        return e.index == index && e.bounds.left == bounds.left && e.bounds.right == bounds.right && e.bounds.top == bounds.top && e.bounds.bottom == bounds.bottom;
    }
}
