package app;

import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in for the camera library's image proxy (outside code, not served), carried under this name:
 * a frame's size, format, crop, planes and capture information, closed once used.
 */
public interface ImageFrame extends AutoCloseable {
    @Override
    void close();

    void setCropRect(Rect rect);

    int getFormat();

    int getHeight();

    int getWidth();

    Plane[] getPlanes();

    FrameInfo getImageInfo();

    Image getImage();

    /** One plane of pixel data. */
    interface Plane {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
