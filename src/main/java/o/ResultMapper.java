package o;

import android.util.Log;

import app.Action;

/**
 * Maps the result of a screen's request to the action the screen runs next.
 */
public interface ResultMapper {

    /**
     * The back end answers a step's request with the action that comes next: a result whose value
     * is an action gives that action. A failed request is logged under the screen's tag and, like
     * an answer without an action, gives null: nothing to run. The repository and session the
     * request went through are not read.
     */
    static Action map(RequestResult<?> result, SmsRepository repository, SessionArgs session, String tag) {
        if (result.error != null) {
            Log.w(tag, "Request failed", result.error);
            return null;
        }
        return result.value instanceof Action ? (Action) result.value : null;
    }
}
