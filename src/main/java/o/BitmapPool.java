package o;

import android.graphics.Bitmap;

/**
 * Keeps bitmaps for reuse: put gives one back, obtain hands out one of the size and config asked
 * (cleared), obtainExact one whose pixels may still hold old content.
 */
public interface BitmapPool {
    void put(Bitmap bitmap);

    Bitmap obtain(int width, int height, Bitmap.Config config);

    Bitmap obtainExact(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}
