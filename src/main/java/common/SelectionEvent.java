package common;

/**
 * An item chosen in a list, as handed to the list's selection callback.
 */
public final class SelectionEvent {
    public final Object item;

    public SelectionEvent(Object item) {
        this.item = item;
    }
}
