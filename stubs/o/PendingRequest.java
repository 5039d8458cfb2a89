// Stand-in for Play services' messenger request (the instance-ID RPC's pending request), under the
// name the app carried it as: a request with its id and kind and data, finished once with the answer.
package o;

import android.os.Bundle;
import java.util.concurrent.CompletableFuture;

abstract class PendingRequest<T> {
    final int id;
    final int what;
    final Bundle data;
    /** Completed by finish with the request's answer. */
    final CompletableFuture<T> result = new CompletableFuture<>();

    PendingRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    abstract void handleResponse(Bundle bundle);

    abstract boolean isOneWay();

    final void finish(T value) {
        result.complete(value);
    }

    /** Ends the request with the given failure instead of an answer. */
    final void fail(MapperConfigBase error) {
        result.completeExceptionally(error);
    }
}
