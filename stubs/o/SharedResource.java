// Stand-in for CameraX's SafeCloseImageReaderProxy (androidx.camera is not served), under the name the
// app carried it as (o.SharedResource): a frame source shared by its users, counting the frames taken
// from it; once a release is pending and no frame is still out, release() closes the wrapped source.
// o.ReleaseListener reads and updates its count under its lock.
package o;

public final class SharedResource implements FrameSource {
    public final Object lock = new Object();
    public int refCount;
    public boolean pendingRelease;
    public BaseOutput.Listener listener;
    private final FrameSource source;
    private boolean released;

    public SharedResource(FrameSource source) {
        this.source = source;
    }

    public void release() {
        synchronized (lock) {
            if (released) {
                return;
            }
            released = true;
        }
        source.close();
    }

    @Override
    public void close() {
        synchronized (lock) {
            pendingRelease = true;
            if (refCount != 0) {
                return;
            }
        }
        release();
    }
}
