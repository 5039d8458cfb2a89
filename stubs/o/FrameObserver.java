// Stand-in for CameraX's surface processor (not served; no GL renderer runs here), under the name the
// app carried it as (o.FrameObserver): counts the frames it waits for and is told when the camera's
// texture has a new frame.
package o;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class FrameObserver implements SurfaceTexture.OnFrameAvailableListener {
    public final GlThread glThread;
    public final Executor executor;
    public final Handler handler;
    public int pendingFrames;

    public FrameObserver(GlThread glThread, Executor executor, Handler handler) {
        this.glThread = glThread;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (pendingFrames > 0) {
            pendingFrames--;
        }
    }
}
