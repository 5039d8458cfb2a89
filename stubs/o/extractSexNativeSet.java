// Stand-in for OkHttp's OkHttpClient (not in the build), under the name the app carried it as
// (o.extractSexNativeSet): built from its builder, it keeps the interceptors the builder was given.
// Called members only; it makes no calls (no OkHttp runs here).
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class extractSexNativeSet {
    public final List<Object> interceptors;

    public extractSexNativeSet(MediaBrowserCompatCustomActionResultReceiver builder) {
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.MediaSessionCompatQueueItem));
    }

    /** OkHttp's OkHttpClient.Builder: the interceptors to install. */
    public static final class MediaBrowserCompatCustomActionResultReceiver {
        public final List<Object> MediaSessionCompatQueueItem = new ArrayList<>();
    }
}
