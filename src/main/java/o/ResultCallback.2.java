/*
 * Declares one method through which a CallbackResult is handed to implementers.
 */
package o;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
