// Stand-in for CameraX's ImageReaderProxy (androidx.camera is not served), under the name the app
// carried it as (o.FrameSource): a source of camera frames that tells its listener when a frame is
// available, and is closed when no longer used.
package o;

public interface FrameSource {
    void close();

    interface Listener {
        void onAvailable(FrameSource source);
    }
}
