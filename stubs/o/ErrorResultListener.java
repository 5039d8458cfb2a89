// Stand-in for a Firebase Analytics internal: the listener the measurement client hands an error
// result to (an id, a text and the event's parameters), under the name the app carried it as.
package o;

import android.os.Bundle;

public interface ErrorResultListener {
    void onErrorResult(String id, String text, Bundle bundle);
}
