package app;

/**
 * Stand-in for the scanning SDK's the listener told of results (outside code, not served), carried under this name;
 * app.DefaultResultItemFactory only hands it on.
 */
public interface ResultListener {
}
