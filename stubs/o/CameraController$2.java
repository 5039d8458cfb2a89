// Stand-in for the capture callback that CameraX's camera control attaches to a trigger request
// (androidx.camera is not served), under the name the app carried it as: tells the request's sink how the
// capture ended.
package o;

public final class CameraController$2 {
    private final CameraController controller;
    private final ResultAdapter.Sink sink;

    public CameraController$2(CameraController controller, ResultAdapter.Sink sink) {
        this.controller = controller;
        this.sink = sink;
    }

    public void onCaptureCompleted() {
        sink.complete(null);
    }

    public void onCaptureFailed(String reason) {
        sink.fail(new IllegalStateException("Capture request failed with reason " + reason));
    }

    public void onCaptureCancelled() {
        sink.fail(new ControlErrors.Canceled("Camera is closed"));
    }
}
