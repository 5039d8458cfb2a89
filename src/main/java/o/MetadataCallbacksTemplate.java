/*
 * Callback that receives an Intent result with an IntentContext and an IntentResultCallback.
 */
package o;

import android.content.Intent;

public interface MetadataCallbacksTemplate {
    void onIntentResult(Intent intent, IntentContext context, IntentResultCallback callback);
}
