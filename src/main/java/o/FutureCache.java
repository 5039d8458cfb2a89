package o;

import androidx.collection.ArrayMap;

import app.PendingTask;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A thread-safe cache for pending results, keyed by string. An entry is removed once its result completes.
 */
final class FutureCache {

    private final Map<String, PendingTask<String>> cache = new ArrayMap<>();
    private final Executor executor;

    FutureCache(final Executor executor) {
        this.executor = executor;
    }

    /**
     * Load a value from the cache.
     *
     * @param key the cache key.
     * @param loader the function that returns the value to be cached.
     * @return a PendingTask contains a string.
     */
    final PendingTask<String> get(final String key, final Loader loader) {
        final PendingTask<String> serializer;
        // Lookup and insert share one lock, so concurrent calls with the same key get one load and
        // one shared pending result.
        synchronized (this) {
            serializer = cache.get(key);
            if (serializer == null) {
                final PendingTask load = loader.load().continueWithTask(executor,
                        value -> {
                            // Removing the entry once the result completes makes later calls load
                            // again instead of reusing a finished value.
                            synchronized (this) {
                                cache.remove(key);
                            }
                            return value;
                        });

                cache.put(key, load);
                return load;
            }
        }
        return serializer;
    }

    interface Loader {

        /**
         * Implement to load the value to be cached.
         *
         * @return a PendingTask contains the value to be cached.
         */
        PendingTask<String> load();
    }
}
