// Stand-in for CameraX's GL rendering thread state (not served; no GL renderer runs here), under the
// name the app carried it as (o.GlThread): the thread that owns the GL context and the texture it made.
package o;

public final class GlThread {
    public Thread thread;
    public int textureId;
    private boolean acquired;

    /** Marks the GL context as in use (true) or released (false). */
    public synchronized void acquire(boolean inUse) {
        this.acquired = inUse;
    }
}
