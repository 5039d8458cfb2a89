package o;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class SplitTrack implements AsyncTransform {
    public final SessionOpener text;
    public final CameraDevice device;
    public final SessionSettings registry;

    @Override
    public final ResultFuture apply(Object obj) {
        // A non-List input throws ClassCastException before any session is opened.
        return this.text.openSession((List) obj, this.registry, this.device);
    }

    public SplitTrack(SessionOpener opener, SessionSettings settings, CameraDevice cameraDevice) {
        this.text = opener;
        this.registry = settings;
        this.device = cameraDevice;
    }
}
