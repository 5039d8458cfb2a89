// Stand-in for Guava's ListenableFuture as CameraX's capture code uses it (androidx.camera is not served),
// under the name the app carried it as: a result that is done, failed or cancelled later.
package o;

import java.util.concurrent.Future;

public interface PendingResult<T> extends Future<T> {
}
