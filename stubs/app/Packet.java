package app;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Stand-in for the camera library's image packet (outside code, not served), carried under this name:
 * the data of a captured image with its crop, rotation, transform and capture metadata.
 */
public abstract class Packet<T> {
    public abstract T getData();

    public abstract Rect getBounds();

    public abstract int getRotationDegrees();

    public abstract Matrix getMatrix();

    public abstract Metadata getMetadata();

    /** What the capture reported. */
    public interface Metadata {
        long getCaptureTimestamp();
    }
}
