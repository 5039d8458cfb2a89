/*
 * Queued task that passes every EncodedItem from the session's store to the session's writer with
 * value 1, then returns null.
 */
package app;

public final class ContentConverter implements TaskQueue.Task {
    private ContentSession namespace;

    public ContentConverter(ContentSession session) {
        this.namespace = session;
    }

    @Override // app.TaskQueue.Task
    public final Object run() {
        ContentSession session = this.namespace;
        for (EncodedItem item : session.store.getAll()) {
            session.writer.writeContent(item, 1);
        }
        return null;
    }
}
