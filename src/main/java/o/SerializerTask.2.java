/*
 * Runnable that captures a store, scope, key, value and timestamp when it is built and writes them
 * with a single ValueStore.put call when run. Its final fields keep the same references between
 * scheduling and running.
 */
package o;

final class SerializerTask implements Runnable {
    final ValueStore store;
    final String scope;
    final String key;
    final Object value;
    final long timestamp;

    @Override
    public final void run() {
        this.store.put(this.scope, this.key, this.value, this.timestamp);
    }

    SerializerTask(ValueStore store, String scope, String key, Object value, long timestamp) {
        this.store = store;
        this.scope = scope;
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }
}
