// Stand-in for the camera library (CameraX, not served; carried under these names): the states of
// a camera (CameraInternal.State) that the app names.
package app;

public final class DeviceLifecycle {
    private DeviceLifecycle() {
    }

    public enum State {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CLOSING,
        CLOSED,
        RELEASING,
        RELEASED
    }
}
