// Stand-in for CameraX's SessionConfig (androidx.camera is not served), under the name the app carried it
// as: a session's repeating capture settings, built by its Builder.
package o;

public final class SessionSettings {
    public final CaptureSettings repeatingCapture;

    private SessionSettings(CaptureSettings repeatingCapture) {
        this.repeatingCapture = repeatingCapture;
    }

    public static final class Builder {
        public final CaptureSettings.Builder base = new CaptureSettings.Builder();

        public SessionSettings build() {
            return new SessionSettings(base.build());
        }
    }
}
