package app;

/**
 * Stand-in for the scanning SDK's the context results are made in (outside code, not served), carried under this name;
 * app.DefaultResultItemFactory only hands it on.
 */
public interface ResultContext {
}
