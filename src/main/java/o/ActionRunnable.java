/*
 * Runnable that holds an error callback and its owning session setup, and on run calls the
 * callback's onError with no arguments. The owner is stored but never read in run.
 */
package o;

public final class ActionRunnable implements Runnable {
    public final SessionSetup.ErrorCallback action;
    public final SessionSetup owner;

    public ActionRunnable(SessionSetup.ErrorCallback action, SessionSetup owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SessionSetup.ErrorCallback callback = this.action;
        SessionSetup.SessionError error = ((SessionSetup.SessionError) null).SESSION_ERROR_SURFACE_NEEDS_RESET;
        callback.onError();
    }
}
