/*
 * Contract for a bitmap pool: hand out bitmaps by size and config, take them back, and release
 * memory.
 */
package o;

import android.graphics.Bitmap;

public interface ReusableBitmapPool {
    void clearMemory();

    Bitmap obtain(int width, int height, Bitmap.Config config);

    Bitmap obtainExact(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);
}
