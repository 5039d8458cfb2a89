// Stand-in for the listener dispatcher of an embedded SDK, under the name the app carried it as
// (o.ListenerDispatcher): the listener that closed/detached events go to, and the handler of the
// failures it throws (o.ClosedRunnable, o.SafeDetachRunnable).
package o;

public class ListenerDispatcher {
    public final Listener listener;
    public final ErrorHandler errorHandler;

    public ListenerDispatcher(Listener listener, ErrorHandler errorHandler) {
        this.listener = listener;
        this.errorHandler = errorHandler;
    }

    public interface Listener {
        void onClosed(ClosedEvent event) throws ListenerException;

        void onDetached(DetachEvent event) throws ListenerException;
    }

    public interface ErrorHandler {
        void onError(ListenerException exception);
    }
}
