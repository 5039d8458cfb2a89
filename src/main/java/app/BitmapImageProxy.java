/*
 * Wraps an ARGB_8888 Bitmap packet as an image frame. The public constructor unpacks the packet,
 * the Bitmap constructor copies the pixels into a direct buffer, and the buffer constructor builds
 * a single plane over that buffer plus frame info that carries only the timestamp. Every accessor
 * takes the private lock and first calls checkNotClosed. A null planes array is the closed flag,
 * so after close every accessor, including close itself, throws IllegalStateException.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class BitmapImageProxy implements ImageFrame {
    private final Rect cropRect;
    private final FrameInfo imageInfo;
    private final Object lock;
    private ImageFrame.Plane[] planes;

    /**
     * Both other constructors end here. The buffer is rewound so the plane's readers start at
     * position zero.
     */
    private BitmapImageProxy(ByteBuffer byteBuffer, int width, int height, Rect rect, int rotationDegrees, Matrix matrix, long timestamp) {
        this.lock = new Object();
        this.width = width;
        this.height = height;
        this.cropRect = rect;
        // Only getTimestamp answers; asking for tags or Exif throws UnsupportedOperationException,
        // so callers must not rely on them.
        this.imageInfo = new FrameInfo() {
            @Override
            public final FrameTags getTags() {
                throw new UnsupportedOperationException("Custom ImageProxy does not contain TagBundle");
            }

            @Override
            public final long getTimestamp() {
                return timestamp;
            }

            @Override
            public final void populateExif(ExifData.Builder exifBuilder) {
                throw new UnsupportedOperationException("Custom ImageProxy does not contain Exif data.");
            }
        };
        byteBuffer.rewind();
        // Single RGBA plane with 4 bytes per pixel.
        this.planes = new ImageFrame.Plane[]{new ImageFrame.Plane() {
            @Override
            public final int getRowStride() {
                // Four bytes per pixel times the width; for example, width 640 gives a 2560-byte
                // row stride.
                return width << 2;
            }

            @Override
            public final int getPixelStride() {
                return 4;
            }

            @Override
            public final ByteBuffer getBuffer() {
                return byteBuffer;
            }
        }};
    }

    public BitmapImageProxy(Packet<Bitmap> packet) {
        // The Bitmap itself is the packet's data; bounds become the crop rect and the capture
        // timestamp becomes the frame timestamp.
        this(packet.getData(), packet.getBounds(), packet.getRotationDegrees(), packet.getMatrix(), packet.getMetadata().getCaptureTimestamp());
    }

    private BitmapImageProxy(Bitmap bitmap, Rect rect, int rotationDegrees, Matrix matrix, long timestamp) {
        this(copyToBuffer(bitmap), bitmap.getWidth(), bitmap.getHeight(), rect, rotationDegrees, matrix, timestamp);
    }

    /**
     * Any Bitmap config other than ARGB_8888 is rejected with IllegalArgumentException before
     * anything is allocated. The direct buffer is sized by the bitmap's allocation byte count,
     * filled using its row byte count, and rewound so it reads from the start.
     */
    private static ByteBuffer copyToBuffer(Bitmap bitmap) {
        boolean isArgb8888 = false;
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            isArgb8888 = true;
        }
        if (isArgb8888) {
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(bitmap.getAllocationByteCount());
            ImageUtil.copyBitmapToBuffer(bitmap, allocateDirect, bitmap.getRowBytes());
            allocateDirect.rewind();
            return allocateDirect;
        }
        throw new IllegalArgumentException("Only accept Bitmap with ARGB_8888 format for now.");
    }

    @Override
    public final void close() {
        // Setting planes to null marks the frame closed, so a second close fails inside
        // checkNotClosed.
        synchronized (this.lock) {
            checkNotClosed();
            this.planes = null;
        }
    }

    private void checkNotClosed() {
        // Java monitors are reentrant, so callers that already hold the lock can call this safely.
        synchronized (this.lock) {
            if (this.planes == null) {
                throw new IllegalStateException("The image is closed.");
            }
        }
    }

    @Override
    public final void setCropRect(Rect rect) {
        synchronized (this.lock) {
            checkNotClosed();
            // A null rect is ignored and the crop stays as it was; otherwise its bounds are copied
            // into the existing crop rect object.
            if (rect != null) {
                this.cropRect.set(rect);
            }
        }
    }

    @Override
    public final int getFormat() {
        synchronized (this.lock) {
            checkNotClosed();
        }
        return 1;
    }

    private final int width;
    private final int height;

    @Override
    public final int getHeight() {
        int result;
        synchronized (this.lock) {
            checkNotClosed();
            result = this.height;
        }
        return result;
    }

    @Override
    public final int getWidth() {
        int result;
        synchronized (this.lock) {
            checkNotClosed();
            result = this.width;
        }
        return result;
    }

    @Override
    public final ImageFrame.Plane[] getPlanes() {
        ImageFrame.Plane[] currentPlanes;
        synchronized (this.lock) {
            checkNotClosed();
            // This cannot fail here, because checkNotClosed has just passed under the same lock.
            currentPlanes = Objects.requireNonNull(this.planes);
        }
        return currentPlanes;
    }

    @Override
    public final FrameInfo getImageInfo() {
        FrameInfo info;
        synchronized (this.lock) {
            checkNotClosed();
            info = this.imageInfo;
        }
        return info;
    }

    @Override
    public final Image getImage() {
        // No android.media.Image backs this frame, so after the closed check the result is always
        // null.
        synchronized (this.lock) {
            checkNotClosed();
        }
        return null;
    }
}
