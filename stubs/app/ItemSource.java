package app;

/**
 * Stand-in for the scanning SDK's a source of items a result is made from (outside code, not served), carried under this name;
 * app.DefaultResultItemFactory only hands it on.
 */
public interface ItemSource {
}
