/*
 * Runnable that runs ThreadChecks.check, calls read on the session's handler, then releases the
 * session's resource and clears the field, so a second run skips the release.
 */
package o;

public final class SessionReleaseTask implements Runnable {
    public final Session listener;

    public SessionReleaseTask(Session session) {
        this.listener = session;
    }

    @Override
    public final void run() {
        Session session = this.listener;
        ThreadChecks.check();
        session.handler.read();
        Resource resource = session.resource;
        if (resource != null) {
            resource.release();
            session.resource = null;
        }
    }
}
