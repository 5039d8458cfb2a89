package o;

/**
 * Stand-in for CameraX's capture-session configuration (androidx.camera is not served), under the
 * name the camera code in o uses. The files built so far only name the type; they call no member.
 */
public final class CaptureSessionConfig {
    private CaptureSessionConfig() {
    }
}
