/*
 * CallbackToFutureAdapter resolver: it wraps the completer and the StillCapture listener in a
 * StillCapture$Listener$4 and adds that to the registry's callbacks unless an equal one is already
 * there. The returned string is the future's debug tag.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ObserverRegistration implements CallbackToFutureAdapter.Resolver {
    public final StillCapture.Listener listener;

    public final CallbackRegistry.Holder registry;

    public ObserverRegistration(StillCapture.Listener listener, CallbackRegistry.Holder registry) {

        this.listener = listener;

        this.registry = registry;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {

        final StillCapture.Listener listener = this.listener;

        CallbackRegistry.Holder registry = this.registry;

        StillCapture$Listener$4 callback = new StillCapture$Listener$4(listener, completer);

        // contains uses the callback's equals, so duplicates are skipped only if that class
        // defines equality.
        if (!registry.callbacks.contains(callback)) {

            registry.callbacks.add(callback);

        }

        return "submitStillCapture";

    }
}
