// Stand-in for a native-backed SDK object as the app carried it: it owns a native handle, which is
// released once its finalizer guard is collected. No native library stands here: the open handles are
// kept in a set, and release takes a handle out of it.
package app;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ManagedResource {
    private static final Set<Long> OPEN = Collections.synchronizedSet(new HashSet<Long>());

    private final long handle;

    public ManagedResource(long handle) {
        this.handle = handle;
        OPEN.add(handle);
    }

    static long handleOf(ManagedResource resource) {
        return resource.handle;
    }

    static void release(long handle) {
        OPEN.remove(handle);
    }

    /** Whether [handle] is still open. */
    public static boolean isOpen(long handle) {
        return OPEN.contains(handle);
    }
}
