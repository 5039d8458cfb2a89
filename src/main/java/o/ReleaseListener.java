package o;

/**
 * Decrements the reference count of a {@link SharedResource} when an item is closed, releases the
 * resource once it is pending release and no longer referenced, and then forwards the event to the
 * resource's own listener, if any.
 */
public final class ReleaseListener implements BaseOutput.Listener {

    public final SharedResource sharedResource;

    /**
     * Constructor for ReleaseListener.
     * @param sharedResource The wrapped SharedResource.
     */
    public ReleaseListener(final SharedResource sharedResource) {
        this.sharedResource = sharedResource;
    }

    /**
     * Releases the wrapped SharedResource if needed and then invokes onChanged on the resource's
     * listener outside of the lock.
     * @param changeEvent The event passed to the callback.
     */
    @Override
    public final void onChanged(final ChangeEvent changeEvent) {
        final SharedResource pc = this.sharedResource;
        final BaseOutput.Listener l;
        synchronized (pc.lock) {
            // Each event drops one reference; release runs only for the event that reaches zero
            // while a release is pending.
            if (--pc.refCount == 0 && pc.pendingRelease) {  // decrement refCount
                pc.release();                               // and release if needed
            }
            l = pc.listener;
        }
        // Called with the listener read under the lock, but after leaving it, so the callback
        // never runs holding pc.lock.
        if (l != null) {
            l.onChanged(changeEvent);
        }
    }
}
