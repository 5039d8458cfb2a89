package core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

/** Stand-in for the camera library's packet value: keeps the data and metadata that it is made with. */
public final class ImagePacketValue<T> extends ImagePacket<T> {
    private final T data;
    private final Object exif;
    /**
     * The format is kept but nothing here can read it, unlike the camera library's packet, which
     * answers it through getFormat.
     */
    private final int format;
    private final Size size;
    private final Rect bounds;
    private final int rotationDegrees;
    private final Matrix matrix;
    private final Object captureResult;

    public ImagePacketValue(T data, Object exif, int format, Size size, Rect bounds, int rotationDegrees, Matrix matrix,
            Object captureResult) {
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.bounds = bounds;
        this.rotationDegrees = rotationDegrees;
        this.matrix = matrix;
        this.captureResult = captureResult;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public Object getExif() {
        return exif;
    }

    @Override
    public Size getSize() {
        return size;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    @Override
    public Object getCaptureResult() {
        return captureResult;
    }
}
