// Stand-in for Firebase measurement's network client, under the name the app carried it as: its
// requests (HttpFetchTask) run on a worker thread and post their outcome to its scheduler.
package o;

import android.os.Looper;

public class NetworkClient extends ServiceComponent {
    public NetworkClient(Services services) {
        super(services);
    }

    /** A request must not run on the main thread. */
    public void beforeRequest() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Network request on the main thread");
        }
    }
}
