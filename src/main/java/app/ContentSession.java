package app;

/**
 * The store of encoded items of one session and the writer its content goes to.
 */
public final class ContentSession {
    public final EncodedItemStore store;
    public final EncodedContentWriter writer;

    public ContentSession(EncodedItemStore store, EncodedContentWriter writer) {
        this.store = store;
        this.writer = writer;
    }
}
