/*
 * Deferred operation that, when executed, writes its encoded event into the store's writer at the
 * store's current cursor position plus the stored offset, and returns null.
 */
package o;

import app.Operations;

public final class EncodedWriteTask implements Operations.Operation {
    private EncodedEvent encoded;
    private long offset;
    private EncodedStore store;

    @Override
    public final Object execute() {
        EncodedStore store = this.store;
        EncodedEvent event = this.encoded;
        long delta = this.offset;
        // The cursor is read at execution time, not at construction, so any cursor moves made in
        // between are included; for example, cursor 100 with offset 5 writes at 105.
        store.writer.put(event, store.cursor.current() + delta);
        return null;
    }

    public EncodedWriteTask(EncodedStore store, EncodedEvent event, long offset) {
        this.store = store;
        this.encoded = event;
        this.offset = offset;
    }
}
