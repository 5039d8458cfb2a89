// Stand-in for CameraX's CaptureConfig of a single request (androidx.camera is not served), under the name
// the app carried it as: its template, whether it uses the repeating surface, its options and callbacks.
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureRequestSpec {
    public final int templateType;
    public final boolean useRepeatingSurface;
    public final List<RequestOptions> options;
    public final List<Object> callbacks;

    private CaptureRequestSpec(Builder builder) {
        this.templateType = builder.templateType;
        this.useRepeatingSurface = builder.useRepeatingSurface;
        this.options = Collections.unmodifiableList(new ArrayList<>(builder.options));
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
    }

    public static final class Builder {
        public int templateType = -1;
        public boolean useRepeatingSurface;
        public final List<Object> callbacks = new ArrayList<>();
        private final List<RequestOptions> options = new ArrayList<>();

        public void addOptions(RequestOptions requestOptions) {
            options.add(requestOptions);
        }

        public CaptureRequestSpec build() {
            return new CaptureRequestSpec(this);
        }
    }
}
