package app;

/**
 * The store of encoded items and the pending writes that its operations work on.
 */
public final class DataManager {
    public final EncodedItemStore store;
    public final PendingWrites pending;

    public DataManager(EncodedItemStore store, PendingWrites pending) {
        this.store = store;
        this.pending = pending;
    }
}
