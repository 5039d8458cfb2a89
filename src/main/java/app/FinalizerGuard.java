package app;

/**
 * Releases the owner's handle when this guard is collected; the token argument is not stored.
 */
final class FinalizerGuard {
    final ManagedResource owner;

    // Releases the owner's handle once this guard is collected.
    @Override
    protected final void finalize() throws Throwable {
        ManagedResource.release(ManagedResource.handleOf(this.owner));
        super.finalize();
    }

    FinalizerGuard(final ManagedResource owner, final ListenerToken listenerToken) {
        this.owner = owner;
    }
}
