/*
 * Runnable that, on the GL thread, builds a SurfaceTexture on that thread's texture id, sizes it
 * to the target view, wraps it in a Surface and attaches the surface to the target. It then routes
 * new frames to the observer on the observer's handler.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SidecarCompatDistinctSidecarElementCallback implements Runnable {
    public final FrameObserver observer;
    public final TextureTarget target;

    @Override
    public final void run() {
        // The pending-frame count is raised before the thread check, so it also rises when the
        // check throws.
        this.observer.pendingFrames++;
        GlThread glThread = this.observer.glThread;
        glThread.acquire(true);
        // Any thread other than the GL thread gets an IllegalStateException.
        if (glThread.thread == Thread.currentThread()) {
            int textureId = glThread.textureId;
            final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setDefaultBufferSize(this.target.view.getWidth(), this.target.view.getHeight());
            final Surface surface = new Surface(surfaceTexture);
            this.target.attach(surface, this.observer.executor, new FrameCallback(this.observer, surfaceTexture, surface));
            // setOnFrameAvailableListener delivers each frame-available callback on the handler's
            // thread.
            surfaceTexture.setOnFrameAvailableListener(this.observer, this.observer.handler);
            return;
        }
        throw new IllegalStateException("Method call must be called on the GL thread.");
    }

    public SidecarCompatDistinctSidecarElementCallback(FrameObserver observer, TextureTarget target) {
        this.observer = observer;
        this.target = target;
    }
}
