/*
 * Maps one result to a follow-up UnknownSerializer and may throw JSONException.
 */
package o;

import org.json.JSONException;

public interface typeSerializer<TResult, TContinuationResult> {
    UnknownSerializer<TContinuationResult> then(TResult tresult) throws JSONException;
}
