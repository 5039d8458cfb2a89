// Stand-in for androidx CallbackToFutureAdapter's Resolver/Completer as CameraX's capture pipeline uses
// them (androidx.camera is not served), under the name the app carried it as.
package o;

public final class ResultAdapter {
    private ResultAdapter() {
    }

    /** Is given the sink of a future's outcome; answers a tag that names the future. */
    public interface Attacher {
        Object attach(Sink sink);
    }

    /** Takes a future's outcome: a value or a failure. */
    public interface Sink {
        void complete(Object value);

        void fail(Throwable error);
    }
}
