package internal;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the camera library's listenable future: Guava's ListenableFuture under the name its callers use. */
public interface ListeningFuture<V> extends ListenableFuture<V> {
}
