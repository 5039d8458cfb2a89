/*
 * Declares a source of bitmap frames with a frame count, a current index and dimensions. Its
 * Allocator hands out bitmaps and int and byte arrays and takes them back through matching release
 * methods.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface BitmapSource {

    interface Allocator {
        Bitmap createBitmap(int width, int height, Bitmap.Config config);

        int[] getIntArray(int size);

        byte[] getByteArray(int size);

        void releaseBitmap(Bitmap bitmap);

        void releaseIntArray(int[] array);

        void releaseByteArray(byte[] array);
    }

    void advanceFrame();

    Bitmap getBitmap();

    ByteBuffer getBuffer();

    int getFrameCount();

    int getFrameIndex();

    int getHeight();

    int getWidth();

    void recycle();

    void setConfig(Bitmap.Config config);
}
