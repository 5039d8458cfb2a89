// Stand-in for the holder of a Firebase measurement network request's callback, under the name the app
// carried it as: it keeps the callback that HttpFetchTask tells the outcome.
package o;

import java.util.List;
import java.util.Map;

public final class FetchCallbackHolder {
    public final Callback callback;

    public FetchCallbackHolder(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResponse(String requestId, int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers);
    }
}
