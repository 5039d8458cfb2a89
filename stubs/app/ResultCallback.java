// Stand-in for Play services' ResultCallbacks (not served), under the name the app carried it as: told
// the result of a call, and that the call has finished.
package app;

public abstract class ResultCallback {
    public abstract void onResult(CallResult result);

    public abstract void onFinished();
}
