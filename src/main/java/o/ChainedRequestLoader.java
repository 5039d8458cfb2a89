/*
 * Tries the source's load requests in order and starts a fetch for the first one whose data source
 * is cacheable or whose data class has a load path. Data that is null or not cacheable, and
 * failures, go straight to the callback. Cacheable data is kept in pendingValue, and
 * callback.write() is invoked. The next startNext call encodes that value into the cache under a
 * key built from the request key and signature. It then reads it back through a DataCacheGenerator
 * that reports to this object. currentRequest marks the active request, so results from an older
 * fetch are dropped.
 */
package o;

import android.util.Log;

import java.util.Collections;

final class ChainedRequestLoader implements DataGenerator, DataGenerator.RemoteActionCompatParcelizer {
    final LoadContext<?> source;
    final DataGenerator.RemoteActionCompatParcelizer callback;
    /**
     * Compared by identity in the fetch callbacks to drop stale results; volatile so a value set
     * in startNext is visible to whichever thread runs those callbacks.
     */
    volatile DataLoader.IconCompatParcelizer<?> currentRequest;
    /**
     * Key of the last value written to the cache; passed to the callback as the attempted key, and
     * null until the first write.
     */
    DataCacheKey lastRequest;
    // Loaded data that still has to be written to the cache before it is read back.
    Object pendingValue;
    /**
     * Position of the next request to try; it only grows, so each entry of the load list is
     * started at most once.
     */
    private int index;
    /**
     * Generator reading back the value just cached; null when no read-back is in progress.
     */
    private DataCacheGenerator iterator;

    ChainedRequestLoader(LoadContext<?> source, DataGenerator.RemoteActionCompatParcelizer callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        if (pendingValue != null) {
            Object obj = pendingValue;
            // Cleared before encoding so a value whose encoding throws is not written again on the
            // next call.
            pendingValue = null;
            long startTime = TimeUtil.now();
            try {
                SourceEncoder encoder = source.context.registry.encoderRegistry.getEncoder(obj.getClass());
                // No encoder for the value's class aborts with an exception; the finally block
                // below still cleans up the fetcher.
                if (encoder == null) {
                    throw new Registry.IconCompatParcelizer(obj.getClass());
                }
                DataCacheWriter writer = new DataCacheWriter(encoder, obj, source.options);
                this.lastRequest = new DataCacheKey(this.currentRequest.IconCompatParcelizer, source.signature);
                source.cacheProvider.getCache().put(this.lastRequest, writer);
                // Level 2 is Log.VERBOSE, so the elapsed time is computed only when verbose
                // logging is on for this tag.
                if (Log.isLoggable("SourceGenerator", 2)) {
                    TimeUtil.elapsedSince(startTime);
                }
            } finally {
                // Runs whether the cache write succeeded or threw, releasing the fetcher's
                // resources.
                this.currentRequest.RemoteActionCompatParcelizer.cleanup();
            }
            CacheKey key = this.currentRequest.IconCompatParcelizer;
            // Read-back uses only the just-written key, with this object as the generator's
            // callback, so its results arrive through the two forwarding overrides below.
            this.iterator = new DataCacheGenerator(Collections.singletonList(key), source, this);
        }
        // A started read-back ends this call; otherwise the state is reset and the remaining
        // requests are tried.
        if (this.iterator != null && this.iterator.startNext()) {
            return true;
        }
        boolean started = false;
        this.iterator = null;
        this.currentRequest = null;
        while (!started && this.index < source.getLoadDataList().size()) {
            this.currentRequest = source.getLoadDataList().get(this.index++);
            // Null entries and requests that are neither cacheable nor loadable are skipped, and
            // the index still moves past them.
            if (this.currentRequest != null && (source.cacheStrategy.isDataCacheable(this.currentRequest.RemoteActionCompatParcelizer.getDataSource()) || source.hasLoadPath(this.currentRequest.RemoteActionCompatParcelizer.getDataClass()))) {
                final DataLoader.IconCompatParcelizer<?> loadData = this.currentRequest;
                this.currentRequest.RemoteActionCompatParcelizer.loadData(source.priority, new DataFetcher.RemoteActionCompatParcelizer<Object>() {
                    @Override
                    public final void MediaBrowserCompatCustomActionResultReceiver(Object data) {
                        DataLoader.IconCompatParcelizer<?> current = ChainedRequestLoader.this.currentRequest;
                        // A result counts only if its request is still current; after cancel, or
                        // once a later request has replaced it, the result is ignored.
                        if (current != null && current == loadData) {
                            CacheStrategy strategy = source.cacheStrategy;
                            if (data == null || !strategy.isDataCacheable(loadData.RemoteActionCompatParcelizer.getDataSource())) {
                                callback.MediaBrowserCompatCustomActionResultReceiver(loadData.IconCompatParcelizer, data, loadData.RemoteActionCompatParcelizer, loadData.RemoteActionCompatParcelizer.getDataSource(), lastRequest);
                                return;
                            }
                            // Keeps the data for the next startNext call, which writes it to the
                            // cache and reads it back.
                            pendingValue = data;
                            ChainedRequestLoader.this.callback.write();
                        }
                    }

                    @Override
                    public final void read(Exception exc) {
                        DataLoader.IconCompatParcelizer<?> current = ChainedRequestLoader.this.currentRequest;
                        if (current != null && current == loadData) {
                            callback.read(lastRequest, exc, loadData.RemoteActionCompatParcelizer, loadData.RemoteActionCompatParcelizer.getDataSource());
                        }
                    }
                });
                // Stops the loop after one fetch starts, so at most one request is in flight.
                started = true;
            }
        }
        return started;
    }

    @Override
    public final void cancel() {
        // Local copy so the null check and the cancel act on the same value of the volatile field.
        DataLoader.IconCompatParcelizer<?> request = this.currentRequest;
        if (request != null) {
            request.RemoteActionCompatParcelizer.cancel();
        }
    }

    @Override
    public final void write() {
        // This object never serves write requests from the generator it reports to; any such call
        // throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(CacheKey key, Object data, DataFetcher<?> fetcher, DataSource dataSource, CacheKey attemptedKey) {
        // The key is passed as both key and attempted key, and the data source is replaced by the
        // current request's; currentRequest must be non-null here.
        callback.MediaBrowserCompatCustomActionResultReceiver(key, data, fetcher, currentRequest.RemoteActionCompatParcelizer.getDataSource(), key);
    }

    @Override
    public final void read(CacheKey key, Exception exc, DataFetcher<?> fetcher, DataSource dataSource) {
        // Same substitution of the data source as on success, so currentRequest must again be
        // non-null.
        callback.read(key, exc, fetcher, currentRequest.RemoteActionCompatParcelizer.getDataSource());
    }
}
