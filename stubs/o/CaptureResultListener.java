// Stand-in for CameraX's camera capture callback, under the name the app carried it as: hears each
// finished capture (with its request's tag) and each failed one; it ignores both unless a subclass
// says otherwise.
package o;

public abstract class CaptureResultListener {
    public void onCaptureCompleted(TaggedCaptureResult result) {
    }

    public void onCaptureFailed(CaptureError error) {
    }
}
