// Stand-in for CameraX's ImageCaptureOptionUnpacker (the capture option unpacker of picture use cases); androidx.camera is not served. Only its one instance is handed on.
package o;

public final class ImageCaptureUnpacker {
    public static final ImageCaptureUnpacker INSTANCE = new ImageCaptureUnpacker();

    private ImageCaptureUnpacker() {
    }
}
