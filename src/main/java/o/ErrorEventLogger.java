/*
 * Turns error results into "_err" events with origin "auto" and hands them to the event logger.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class ErrorEventLogger implements ErrorResultListener {
    final EventLogger logger;

    ErrorEventLogger(EventLogger logger) {
        this.logger = logger;
    }

    @Override // o.ErrorResultListener
    public final void onErrorResult(String id, String text, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "", so either sends the event without an id.
        if (!TextUtils.isEmpty(id)) {
            this.logger.logEventWithId("auto", "_err", bundle, id);
        } else {
            this.logger.logEvent("auto", "_err", bundle);
        }
    }
}
