// Stand-in for CameraX's CaptureConfig (androidx.camera is not served), under the name the app carried it
// as: a capture's template type, built by its Builder.
package o;

public final class CaptureSettings {
    public final int templateType;

    private CaptureSettings(int templateType) {
        this.templateType = templateType;
    }

    public static final class Builder {
        public int templateType = -1;

        public CaptureSettings build() {
            return new CaptureSettings(templateType);
        }
    }
}
