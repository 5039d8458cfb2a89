/*
 * Interface for an object that exposes an android.view.Surface, several int values and two
 * onHiddenChanged values; a read callback, which receives the LinearLayoutManager itself, can be
 * registered together with an Executor.
 */
package o;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface LinearLayoutManager {

    public interface read {
        void read(LinearLayoutManager linearLayoutManager);
    }

    onHiddenChanged IconCompatParcelizer();

    onHiddenChanged RemoteActionCompatParcelizer();

    int MediaBrowserCompatSearchResultReceiver();

    int MediaDescriptionCompat();

    void MediaBrowserCompatCustomActionResultReceiver();

    int MediaMetadataCompat();

    void write();

    void write(read readVar, Executor executor);

    int read();

    Surface getSurface();
}
