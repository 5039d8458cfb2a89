// Stand-in for CameraX's ListenableFuture as the app carried it: a future that tells listeners when
// it completes (Guava's ListenableFuture).
package app;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureResult<V> extends ListenableFuture<V> {
}
