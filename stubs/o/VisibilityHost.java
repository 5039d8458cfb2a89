// Stand-in for a library's visibility host (not served), under the name the app carried it as
// (o.VisibilityHost): it holds the dispatcher that visibility events go to. Called members only.
package o;

public class VisibilityHost {
    public Dispatcher dispatcher;

    /** Receives the visibility events of the host. */
    public interface Dispatcher {
        void dispatch(VisibilityEvent event);
    }
}
