// Stand-in for CameraX's SurfaceRequest as the SurfaceView preview takes it (androidx.camera is not served),
// under the name the app carried it as: the resolution wanted, the completers its camera waits on, the
// invalidator, the deferred surface, and the surface once it is provided.
package o;

import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class SurfaceRequest {
    public final Size resolution;
    public final ResolvableFuture<Surface> surfaceCompleter = ResolvableFuture.create();
    public final ResolvableFuture<Void> recreationCompleter = ResolvableFuture.create();
    public final SurfaceResource deferredSurface = new SurfaceResource();
    public final Invalidator invalidator;

    public SurfaceRequest(Size resolution, Invalidator invalidator) {
        this.resolution = resolution;
        this.invalidator = invalidator;
    }

    /** Gives the camera the surface; the consumer is told, on the executor, once it is no longer used. */
    public void provideSurface(final Surface surface, Executor executor, final Consumer<Surface> resultListener) {
        if (surfaceCompleter.set(surface)) {
            deferredSurface.terminationFuture.addListener(() -> resultListener.accept(surface), executor);
        }
    }

    /** Asks the camera for a new surface request. */
    public interface Invalidator {
        void invalidate();
    }
}
