// Stand-in for CameraX's TemplateTypeUtil (androidx.camera is not served), under the name the app carried
// it as: the camera2 request template a use case's session uses.
package o;

import android.hardware.camera2.CameraDevice;

public final class TemplateTypes {
    private TemplateTypes() {
    }

    /** Zero-shutter-lag pictures (capture mode 2) use its template; video uses record; others preview. */
    public static int select(CaptureConfigFactory.CaptureType captureType, int captureMode) {
        switch (captureType) {
            case IMAGE_CAPTURE:
                return captureMode == 2 ? CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG : CameraDevice.TEMPLATE_PREVIEW;
            case VIDEO_CAPTURE:
            case STREAM_SHARING:
                return CameraDevice.TEMPLATE_RECORD;
            default:
                return CameraDevice.TEMPLATE_PREVIEW;
        }
    }
}
