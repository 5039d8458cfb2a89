package app;

/**
 * Stand-in for the camera library's capture result (outside code, not served), carried under this
 * name: the 3A states (focus, exposure, white balance) of a frame.
 */
public interface CaptureResult {
    CaptureMetadata.AutoFocusState getAutoFocusState();

    CaptureMetadata.AutoExposureState getAutoExposureState();

    CaptureMetadata.AutoWhiteBalanceState getAutoWhiteBalanceState();
}
