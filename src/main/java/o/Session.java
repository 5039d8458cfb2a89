package o;

/**
 * A session that holds a resource until it is released (o.SessionReleaseTask): its handler is told
 * first, then the resource is released and dropped.
 */
public final class Session {
    public final Handler handler;
    public Resource resource;

    public Session(Handler handler, Resource resource) {
        this.handler = handler;
        this.resource = resource;
    }

    /** Closes the session: its handler is told, then the resource it holds is released and dropped. */
    public void close() {
        handler.read();
        if (resource != null) {
            resource.release();
            resource = null;
        }
    }

    /** Told when the session lets go of its resource. */
    public interface Handler {
        void read();
    }
}
