/*
 * Wraps one deferred state update for a content dispatcher as a Runnable, with every argument
 * fixed at construction. When run, it first tells the dispatcher of the new state, then performs
 * the update with the stored flags, timeout and force values, then flushes. Only if the owner's
 * check passes does it also report a change from the new state to the fallback state.
 */
package o;

final class AnyGetterWriter implements Runnable {
    final int flags;
    final ViewState state;
    final long timeout;
    final boolean force;
    final ViewState fallbackState;
    final ContentDispatcher dispatcher;

    @Override
    public final void run() {
        dispatcher.onStateChanged(state);
        // The fifth argument is always false here, and only force comes from the caller.
        ContentDispatcher.performUpdate(dispatcher, state, flags, timeout, false, force);
        EmptyAnnotations.flush();
        // The change notice runs only after the update and the flush have finished.
        if (dispatcher.owner.getParcelableVolumeInfo().check(null, AsPropertyTypeSerializer.getSavedStateRegistry)) {
            ContentDispatcher.notifyChange(dispatcher, state, fallbackState);
        }
    }

    AnyGetterWriter(ContentDispatcher dispatcher, ViewState state, int flags, long timeout, boolean force, ViewState fallbackState) {
        this.dispatcher = dispatcher;
        this.state = state;
        this.flags = flags;
        this.timeout = timeout;
        this.force = force;
        this.fallbackState = fallbackState;
    }

}
