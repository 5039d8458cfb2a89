// Stand-in for the listener failure of an embedded SDK, under the name the app carried it as
// (o.ListenerException): what a o.ListenerDispatcher listener may throw; it goes to the error handler.
package o;

public class ListenerException extends Exception {
    public ListenerException(String message) {
        super(message);
    }

    public ListenerException(String message, Throwable cause) {
        super(message, cause);
    }
}
