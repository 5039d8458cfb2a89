// Stand-in for Glide's fetchers as the app carried them: a Fetcher that hands on to a served Glide
// DataFetcher (priorities and data sources are the same constants under Glide's names).
package core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

public class GlideFetcher<T> implements Fetcher<T> {
    private final DataFetcher<T> delegate;

    public GlideFetcher(DataFetcher<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void loadData(LoadPriority priority, final Callback<? super T> callback) {
        delegate.loadData(Priority.valueOf(priority.name()), new DataFetcher.DataCallback<T>() {
            @Override
            public void onDataReady(T data) {
                callback.onDataReady(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                callback.onLoadFailed(e);
            }
        });
    }

    @Override
    public void cleanup() {
        delegate.cleanup();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public Class<T> getDataClass() {
        return delegate.getDataClass();
    }

    @Override
    public DataOrigin getDataSource() {
        return DataOrigin.valueOf(delegate.getDataSource().name());
    }
}
