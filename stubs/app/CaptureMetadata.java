package app;

/**
 * Stand-in for the camera library's capture metadata (outside code, not served), carried under this
 * name: the 3A states a frame reports, as camera2 defines them.
 */
public final class CaptureMetadata {
    private CaptureMetadata() {
    }

    public enum AutoFocusState {
        UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED
    }

    public enum AutoExposureState {
        UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED
    }

    public enum AutoWhiteBalanceState {
        UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
    }
}
