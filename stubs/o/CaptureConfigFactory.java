// Stand-in for CameraX's UseCaseConfigFactory (androidx.camera is not served), under the name the app
// carried it as: the default configuration of a use case of a capture type.
package o;

public interface CaptureConfigFactory {
    enum CaptureType {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE,
        STREAM_SHARING,
        METERING_REPEATING
    }

    CaptureConfig getConfig(CaptureType captureType, int captureMode);
}
