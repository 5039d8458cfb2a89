// Stand-in for Glide's DataFetcher as the app carried it: loads the data of one model and hands it to
// a callback.
package core;

public interface Fetcher<T> {
    void loadData(LoadPriority priority, Callback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataOrigin getDataSource();

    interface Callback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
