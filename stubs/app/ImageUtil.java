package app;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stand-in for the camera library's image helpers (outside code, not served), carried under this
 * name: copying a bitmap's pixels into a buffer, row by row at the given row stride.
 */
public final class ImageUtil {
    private ImageUtil() {
    }

    public static void copyBitmapToBuffer(Bitmap bitmap, ByteBuffer buffer, int rowStride) {
        int rowBytes = bitmap.getRowBytes();
        if (rowStride == rowBytes) {
            bitmap.copyPixelsToBuffer(buffer);
            return;
        }
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        int start = buffer.position();
        int length = Math.min(rowBytes, rowStride);
        byte[] row = new byte[length];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            pixels.position(y * rowBytes);
            pixels.get(row, 0, length);
            buffer.position(start + y * rowStride);
            buffer.put(row, 0, length);
        }
    }
}
