// Stand-in for CameraX's CaptureConfig (androidx.camera is not served), under the name the app carried it
// as: a capture's template type and implementation options, built by its Builder.
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureSettings {
    public final int templateType;
    public final List<RequestOptions> implementationOptions;

    private CaptureSettings(int templateType, List<RequestOptions> implementationOptions) {
        this.templateType = templateType;
        this.implementationOptions = Collections.unmodifiableList(new ArrayList<>(implementationOptions));
    }

    public static final class Builder {
        public int templateType = -1;
        private final List<RequestOptions> implementationOptions = new ArrayList<>();

        public void addImplementationOptions(RequestOptions options) {
            implementationOptions.add(options);
        }

        public CaptureSettings build() {
            return new CaptureSettings(templateType, implementationOptions);
        }
    }
}
