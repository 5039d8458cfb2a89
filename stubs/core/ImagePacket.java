package core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

/** Stand-in for a packet of the camera library's image-capture pipeline: image data with its metadata. */
public abstract class ImagePacket<T> {
    public abstract T getData();

    public abstract Object getExif();

    public abstract Size getSize();

    public abstract Rect getBounds();

    public abstract int getRotationDegrees();

    public abstract Matrix getMatrix();

    public abstract Object getCaptureResult();
}
