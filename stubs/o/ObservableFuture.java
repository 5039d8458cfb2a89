// Stand-in for Guava's ListenableFuture as CameraX's preview code uses it (androidx.camera is not served),
// under the name the app carried it as: a future that runs listeners once it is done.
package o;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableFuture<T> extends ListenableFuture<T> {
}
