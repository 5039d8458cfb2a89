/*
 * Fills a ResponseProperties from a JSON string and falls back to preset ResponseStatus values
 * when the input cannot be used.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

final class SwipeDismissBehavior {
    static void parse(ResponseProperties target, String payload) {
        if (payload != null) {
            try {
                JSONObject object = new JSONObject(payload);
                // When status is present, description and code are copied only if they exist;
                // fields that are absent keep whatever target held before.
                if (object.has("status")) {
                    target.status = object.getBoolean("status");
                    if (object.has("statusDescription")) {
                        target.statusDescription = object.getString("statusDescription");
                    }
                    if (object.has("statusCode")) {
                        target.statusCode = object.getInt("statusCode");
                        return;
                    }
                    return;
                }
                // Valid JSON without a status key is marked as not available.
                ResponseStatus.Status status = ResponseStatus.Status.STATUS_NOT_AVAILABLE;
                target.status = false;
                target.statusCode = status.code;
                target.statusDescription = status.description;
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached for a null payload or for any JSONException. That includes a wrongly typed
        // description or code after status was already set, in which case status is put back to
        // false with the invalid-JSON code.
        ResponseStatus.Status status2 = ResponseStatus.Status.INVALID_JSON;
        target.status = false;
        target.statusCode = status2.code;
        target.statusDescription = status2.description;
    }
}
