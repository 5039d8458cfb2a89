// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.NodeCursorRootCursor): the service front that queues tasks for the measurement worker behind it.
package o;

public final class NodeCursorRootCursor {
    private final Worker worker;
    Manager manager;

    public NodeCursorRootCursor(Worker worker) {
        this.worker = worker;
    }

    static Worker delegateOf(NodeCursorRootCursor cursor) {
        return cursor.worker;
    }

    static Manager getManager(NodeCursorRootCursor cursor) {
        return cursor.manager;
    }

    /** The cache manager behind the front (none is set here): made ready, then holds the store keys load from. */
    public interface Manager extends DataManager {
        void prepare();

        Store getStore();
    }

    public interface Store {
        Object load(String key);
    }

    /** The measurement worker: made ready, then asked to load what a provider holds under a key. */
    public interface Worker {
        void prepare();

        void load(ProviderHandle provider, String key);
    }
}
