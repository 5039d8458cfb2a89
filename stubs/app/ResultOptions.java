package app;

/**
 * Stand-in for the scanning SDK's the options of a result (outside code, not served), carried under this name;
 * app.DefaultResultItemFactory only hands it on.
 */
public interface ResultOptions {
}
