// Stand-in for CameraX's Camera2CameraImpl (androidx.camera is not served; a camera device is not rebuilt
// here), under the name the app carried it as: the attach state of its use cases, its camera control,
// and the open/close state machine that o.UseCaseAttacher moves forward.
package o;

import android.hardware.camera2.CameraDevice;
import android.util.Size;

public class CameraImpl {
    public enum State {
        INITIALIZED,
        PENDING_OPEN,
        OPENING,
        OPENED,
        CLOSING,
        REOPENING,
        RELEASING,
        RELEASED
    }

    public final ResourceStateMap attachState;
    public final CameraControl cameraControl;
    public volatile State state = State.INITIALIZED;
    public CameraDevice cameraDevice;
    public int deviceError;
    private boolean sessionOpen;
    private boolean sessionClosing;

    public CameraImpl(String cameraId, CameraControl cameraControl) {
        this.attachState = new ResourceStateMap(cameraId);
        this.cameraControl = cameraControl;
    }

    public void setState(State newState, Throwable error, boolean notify) {
        this.state = newState;
    }

    /** Opens the device when there is one; otherwise the camera waits for it. */
    public void tryOpenDevice(boolean fromScheduledCameraReopen) {
        setState(cameraDevice != null ? State.OPENED : State.PENDING_OPEN, null, true);
        if (state == State.OPENED) {
            openCaptureSession();
        }
    }

    public void openCaptureSession() {
        if (state == State.OPENED && cameraDevice != null) {
            sessionOpen = true;
            sessionClosing = false;
        }
    }

    public void resetCaptureSession(boolean abortInFlightCaptures) {
        if (sessionOpen) {
            sessionOpen = false;
            sessionClosing = true;
        }
    }

    public boolean isSessionCloseComplete() {
        return !sessionClosing;
    }

    public void notifyStateAttached() {
    }

    public void updateUseCaseConfigs() {
    }

    public void updateSessionConfig() {
    }

    @Override
    public String toString() {
        return "Camera@" + Integer.toHexString(hashCode()) + "[id=" + attachState.key + "]";
    }

    /** A use case as the camera attaches it: its id, configs, type and resolution. */
    public interface UseCaseInfo {
        String getId();

        CaptureSessionConfig getSessionConfig();

        UseCaseSettings<?> getUseCaseConfig();

        Class<?> getUseCaseType();

        Size getResolution();
    }
}
