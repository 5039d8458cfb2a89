package app;

/**
 * Stand-in for the scanning SDK's default result item (outside code, not served), carried under this
 * name: an item with nothing of its own.
 */
public final class DefaultResultItem implements ResultItem {
}
