/*
 * Callback that receives a single boolean result through onResult.
 */
package o;

import app.Callback;

public interface BooleanCallback extends Callback {
    void onResult(boolean value);
}
