// Stand-in for Firebase messaging's RPC client (not served), under the name the app carried it as:
// it sends a topic request for a token. No messaging service runs here, so every send fails with
// SERVICE_NOT_AVAILABLE (which the topic manager retries later).
package o;

import android.os.Bundle;

import java.io.IOException;

final class TopicClient {
    TaskResult<Bundle> send(Object token, String to, Bundle extras) {
        return TaskResult.failed(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
