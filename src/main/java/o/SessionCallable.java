/*
 * One async step that opens a camera capture session. The device, session config and list are
 * captured at construction.
 */
package o;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import app.SessionConfig;

public final class SessionCallable implements AsyncFunction {
    public final SessionOpener factory;
    public final CameraDevice cameraDevice;
    public final SessionConfig insets;
    public final List list;

    public SessionCallable(SessionOpener factory,
                    CameraDevice device, SessionConfig insets, List list) {
        this.factory = factory;
        this.cameraDevice = device;
        this.insets = insets;
        this.list = list;
    }

    @Override
    public final ListenableFuture apply(final Object obj) {
        return this.factory.openCaptureSession(
                this.cameraDevice, this.insets, this.list);
    }
}
