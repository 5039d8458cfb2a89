// Stand-in for the camera library (CameraX, not served; carried under these names): the preview
// view (PreviewView): the states of its stream.
package app;

public final class StreamDisplay {
    private StreamDisplay() {
    }

    public enum StreamState {
        IDLE,
        STREAMING
    }
}
