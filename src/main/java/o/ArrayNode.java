/*
 * A callback that is handed an Intent together with the Context it arrives in.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface ArrayNode {
    void handleIntent(Context context, Intent intent);
}
