// Stand-in for CameraX's Camera2CaptureOptionUnpacker (turns a use case config into capture settings); androidx.camera is not served. Only its one instance is handed on.
package o;

public final class CaptureUnpacker {
    public static final CaptureUnpacker INSTANCE = new CaptureUnpacker();

    private CaptureUnpacker() {
    }
}
