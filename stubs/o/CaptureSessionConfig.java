package o;

/**
 * Stand-in for CameraX's capture-session configuration (androidx.camera is not served), under the
 * name the camera code in o uses. Its Collector gathers the session configurations it is given.
 */
public final class CaptureSessionConfig {
    private CaptureSessionConfig() {
    }

    /** Gathers session configurations, in the order they are added. */
    public static final class Collector {
        private final java.util.List<CaptureSessionConfig> configs = new java.util.ArrayList<>();

        public void add(CaptureSessionConfig config) {
            configs.add(config);
        }
    }
}
