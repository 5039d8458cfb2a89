// Stand-in for CameraX's config option keys (Config.Option and the UseCaseConfig options; androidx.camera
// is not served), under the name the app carried it as.
package o;

public final class ConfigOptions {
    public static final Option<SessionSettings> SESSION_CONFIG = new Option<>("camerax.core.useCase.defaultSessionConfig", SessionSettings.class);
    public static final Option<SessionUnpacker> SESSION_UNPACKER = new Option<>("camerax.core.useCase.sessionConfigUnpacker", SessionUnpacker.class);
    public static final Option<CaptureSettings> CAPTURE_CONFIG = new Option<>("camerax.core.useCase.defaultCaptureConfig", CaptureSettings.class);
    public static final Option<CaptureUnpacker> CAPTURE_UNPACKER = new Option<>("camerax.core.useCase.captureConfigUnpacker", CaptureUnpacker.class);
    public static final Option<Boolean> VIDEO_USAGE = new Option<>("camerax.core.useCase.isVideoUsage", Boolean.class);

    private ConfigOptions() {
    }

    /** A config option: its id and the class of its value; options are equal by id. */
    public static final class Option<T> {
        private final String id;
        private final Class<?> valueClass;

        public Option(String id, Class<?> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && id.equals(((Option<?>) o).id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
