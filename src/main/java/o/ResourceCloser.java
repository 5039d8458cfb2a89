/*
 * Closeable whose finalizer only enters and leaves its own monitor.
 */
package o;

import java.io.Closeable;

class ResourceCloser implements Closeable {
    @Override
    public void finalize() {
        synchronized (this) {
        }
    }

    @Override
    public void close() {
        throw null;
    }
}
