// Stand-in for CameraX's Camera2ImplConfig (androidx.camera is not served), under the name the app carried
// it as: camera2 capture request options, each keyed by its CaptureRequest key.
package o;

import android.hardware.camera2.CaptureRequest;

public final class RequestOptions {
    static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";

    final OptionsSnapshot options;

    public RequestOptions(OptionsSnapshot options) {
        this.options = options;
    }

    /** The config option that holds the value of a capture request key. */
    public static ConfigOptions.Option<Object> optionFor(CaptureRequest.Key<?> key) {
        return new ConfigOptions.Option<>(CAPTURE_REQUEST_ID_STEM + key.getName(), Object.class);
    }

    public static final class Builder {
        public final MutableOptions bundle = MutableOptions.create();
    }
}
