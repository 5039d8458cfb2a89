/*
 * Holds at most one waiting completer and value; deliver runs on the main thread only, maps the
 * value to a future, chains it to the completer and then clears the slot.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;

final class PendingValue<T> {
    ValuePair<CallbackToFutureAdapter.Completer<Void>, T> pending;

    final void deliver(FutureMapper<T, ArrayBuildersFloatBuilder<Void>> mapper) {
        ThreadCheck.checkMainThread();
        ValuePair<CallbackToFutureAdapter.Completer<Void>, T> pair = this.pending;
        if (pair != null) {
            FutureChain.propagate(mapper.map(pair.value), Objects.requireNonNull(this.pending.completer));
            this.pending = null;
        }
    }
}
