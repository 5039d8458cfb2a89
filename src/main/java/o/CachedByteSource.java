/*
 * Supplies bytes that the subclass produces on demand through loadBytes and caches through a weak
 * reference, so they are loaded again once the garbage collector clears them.
 */
package o;

import java.lang.ref.WeakReference;

abstract class CachedByteSource extends ByteSource {
    /**
     * Shared sentinel whose get() returns null, so the first getBytes call always loads.
     */
    private static final WeakReference EMPTY_CACHE = new WeakReference<>(null);
    private WeakReference cache = EMPTY_CACHE;

    protected abstract byte[] loadBytes();

    CachedByteSource(byte[] bytes) {
        super(bytes);
    }

    // bytes are loaded lazily and kept only weakly
    @Override
    final byte[] getBytes() {
        byte[] bytes;
        synchronized (this) {
            bytes = (byte[]) this.cache.get();
            if (bytes == null) {
                bytes = loadBytes();
                this.cache = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }
}
