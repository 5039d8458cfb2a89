/*
 * Guava AsyncFunction that, given a list, asks a SessionOpener to open a session for it with the
 * stored session config and camera device, and returns the opener's future.
 */
package o;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import app.SessionConfig;

public final class SplitTrack implements AsyncFunction {
    public final SessionOpener text;
    public final CameraDevice device;
    public final SessionConfig registry;

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input is cast to a raw List, so a non-list input fails with ClassCastException.
        return this.text.openSession((List) obj, this.registry, this.device);
    }

    public SplitTrack(SessionOpener opener, SessionConfig settings, CameraDevice cameraDevice) {
        this.text = opener;
        this.registry = settings;
        this.device = cameraDevice;
    }
}
