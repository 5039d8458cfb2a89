/*
 * Defines a source that returns a Bitmap on each request.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
