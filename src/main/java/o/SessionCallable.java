package o;

import android.hardware.camera2.CameraDevice;

import java.util.List;

/**
 * Defers opening a capture session until an earlier future completes, then opens it with the
 * stored arguments.
 */
public final class SessionCallable implements FutureFunction {
    public final CaptureSessionOpener.Handler factory;
    public final CameraDevice cameraDevice;
    public final SessionConfig insets;
    public final List list;

    public SessionCallable(CaptureSessionOpener.Handler factory,
                    CameraDevice device, SessionConfig insets, List list) {
        this.factory = factory;
        this.cameraDevice = device;
        this.insets = insets;
        this.list = list;
    }

    @Override
    public final PendingResult apply(final Object obj) {
        return this.factory.openCaptureSession(
                this.cameraDevice, this.insets, this.list);
    }
}
