// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.NodeCursorRootCursor): the service front that queues tasks for the measurement worker behind it.
package o;

public final class NodeCursorRootCursor {
    private final Worker worker;

    public NodeCursorRootCursor(Worker worker) {
        this.worker = worker;
    }

    static Worker delegateOf(NodeCursorRootCursor cursor) {
        return cursor.worker;
    }

    /** The measurement worker: made ready, then asked to load what a provider holds under a key. */
    public interface Worker {
        void prepare();

        void load(ProviderHandle provider, String key);
    }
}
