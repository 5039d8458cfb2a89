// Stand-in for CameraX's capture callback of a still capture (an anonymous class of its still-capture
// listener; androidx.camera is not served), under the name the app carried it as: it links the listener to
// the completer of the capture's future. Two callbacks of the same listener and completer are equal.
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;

public final class StillCapture$Listener$4 {
    final StillCapture.Listener listener;
    final CallbackToFutureAdapter.Completer completer;

    public StillCapture$Listener$4(StillCapture.Listener listener, CallbackToFutureAdapter.Completer completer) {
        this.listener = listener;
        this.completer = completer;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StillCapture$Listener$4)) {
            return false;
        }
        StillCapture$Listener$4 other = (StillCapture$Listener$4) o;
        return Objects.equals(listener, other.listener) && Objects.equals(completer, other.completer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listener, completer);
    }
}
