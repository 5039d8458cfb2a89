/*
 * Supplies NativeImage objects, either created from a Bitmap or looked up by index.
 */
package o;

import android.graphics.Bitmap;

public interface ImageProvider {
    NativeImage createFromBitmap(Bitmap bitmap);

    NativeImage getImage(int index);
}
