package o;

import android.graphics.Bitmap;

/**
 * How a bitmap pool files its bitmaps and picks one to hand out or to evict.
 */
interface PoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logDimensions(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
