/*
 * A bitmap pool that keeps nothing: returned bitmaps are recycled at once and each request
 * allocates a new bitmap.
 */
package o;

import android.graphics.Bitmap;

public class PassThroughBitmapCache
implements ReusableBitmapPool {
    @Override
    public void put(Bitmap bitmap) {
        // After this call the bitmap is recycled, so callers must not use it again.
        bitmap.recycle();
    }

    @Override
    public final Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final Bitmap obtainExact(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int level) {
    }
}
