// Stand-in for the camera library (CameraX, not served; carried under these names): a future that
// steps are chained onto (FutureChain); it hands every call on to the future it wraps (Guava's
// served SimpleForwardingListenableFuture).
package app;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ChainedFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public ChainedFuture(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
