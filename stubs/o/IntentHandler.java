// Stand-in for Firebase's intent handler, under the name the app carried it as (o.IntentHandler):
// handles one intent (o.IntentTask runs it under a wake lock).
package o;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
