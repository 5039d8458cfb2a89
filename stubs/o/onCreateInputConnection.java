package o;

import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's Camera2CameraControlImpl: the camera control that owns the capture
 * session settings. Keeps its executor and counts the session-config updates it is asked for (no
 * camera session stands here to take them).
 */
public class onCreateInputConnection {
    /** The control's own executor; session updates run on it. */
    public final Executor MediaDescriptionCompat;
    private int sessionConfigUpdates;

    public onCreateInputConnection(Executor executor) {
        this.MediaDescriptionCompat = executor;
    }

    /** Rebuilds the session configuration from the current options. */
    public void updateSessionConfigSynchronous() {
        synchronized (this) {
            sessionConfigUpdates++;
        }
    }

    /** How many session-config updates ran. */
    public int sessionConfigUpdates() {
        synchronized (this) {
            return sessionConfigUpdates;
        }
    }

    /** Stand-in for Camera2CameraControlImpl.CaptureResultListener. */
    public interface IconCompatParcelizer {
        /** Returns true when the listener is done and can be removed. */
        boolean IconCompatParcelizer(TotalCaptureResult result);
    }
}
