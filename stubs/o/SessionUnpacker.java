// Stand-in for CameraX's Camera2SessionOptionUnpacker (turns a use case config into session settings); androidx.camera is not served. Only its one instance is handed on.
package o;

public final class SessionUnpacker {
    public static final SessionUnpacker INSTANCE = new SessionUnpacker();

    private SessionUnpacker() {
    }
}
