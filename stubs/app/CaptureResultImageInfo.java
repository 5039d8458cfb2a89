package app;

/**
 * Stand-in for the camera library's image information taken from a capture result (outside code, not
 * served), carried under this name: it keeps that result.
 */
public class CaptureResultImageInfo implements ImageInfo {
    public final CaptureResult captureResult;

    public CaptureResultImageInfo(CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
