// Stand-in for CameraX's DeferrableSurface (androidx.camera is not served), under the name the app carried
// it as: a surface given later, and the future that is done once it is no longer used.
package o;

import androidx.concurrent.futures.ResolvableFuture;

public class SurfaceResource {
    private final ResolvableFuture<Void> termination = ResolvableFuture.create();
    public final ObservableFuture<Void> terminationFuture = FutureUtils.wrap(termination);

    /** The surface is no longer used. */
    public void close() {
        termination.set(null);
    }

    /** Stand-in for DeferrableSurface.SurfaceUnavailableException: the surface will not be given. */
    public static final class UnavailableException extends Exception {
        public UnavailableException(String message) {
            super(message);
        }
    }
}
