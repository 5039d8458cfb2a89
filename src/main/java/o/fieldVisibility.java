/*
 * Resolver that CallbackToFutureAdapter calls once to attach a completer. It builds a
 * JsonAutoDetect.CaptureResultWaiter from the stored JsonAutoDetect, the completer and the owner.
 * It adds the waiter to the shared listener list and registers it with the owner, passing
 * getFillColor.write() as the first argument. The returned string serves as the future's debug
 * tag.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class fieldVisibility implements CallbackToFutureAdapter.Resolver {
    public final JsonAutoDetect autoDetect;
    public final getViewLifecycleOwner owner;
    public final List listeners;

        public fieldVisibility(JsonAutoDetect autoDetect, getViewLifecycleOwner owner, List listeners) {
        this.autoDetect = autoDetect;
        this.owner = owner;
        this.listeners = listeners;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer callback) {
        JsonAutoDetect autoDetect1 = autoDetect;
        getViewLifecycleOwner owner1 = owner;
        List list = listeners;

        JsonAutoDetect.CaptureResultWaiter lifecyclelistener = new JsonAutoDetect.CaptureResultWaiter(autoDetect1, callback, owner1);
        // The waiter joins the list before registration, so it stays listed even if the cast below
        // fails.
        list.add(lifecyclelistener);
        // The owner must really be a LiveDataLifecycleBoundObserver; otherwise this throws
        // ClassCastException.
        LiveDataLifecycleBoundObserver lifecycleBoundObserver = (LiveDataLifecycleBoundObserver) owner1;
        lifecycleBoundObserver.write(getFillColor.write(), lifecyclelistener);
        return "waitForCaptureResult";
    }
}
