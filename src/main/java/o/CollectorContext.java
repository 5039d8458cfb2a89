/*
 * Closeable whose getInstance ignores both arguments and always returns one shared instance. close
 * does nothing, so closing it repeatedly has no effect.
 */
package o;

import java.io.Closeable;

public final class CollectorContext implements Closeable {
    private static final CollectorContext INSTANCE = new CollectorContext(false, null);

    private CollectorContext(boolean flag, ScopeCollector collector) {
    }

    public static CollectorContext getInstance(boolean flag, ScopeOwner owner) {
        return INSTANCE;
    }

    @Override
    public final void close() {
    }
}
