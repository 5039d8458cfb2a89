// Stand-in for Glide's bitmap-pool strategy (bitmap_recycle.LruPoolStrategy; package-private in the
// served Glide), under the name package common carried it as: how pooled bitmaps are kept, found and
// evicted, and described in logs.
package common;

import android.graphics.Bitmap;

public interface BitmapPoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logDimensions(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
