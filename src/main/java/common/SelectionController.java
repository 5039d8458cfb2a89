package common;

/**
 * Keeps the selected item of a list while the list is active.
 */
public final class SelectionController {
    private final boolean active = true;
    private Object selected;
    private boolean fromUser;

    public boolean isActive() {
        return active;
    }

    /** Selects the item; fromUser tells whether the user chose it (true) or the code did (false). */
    public void select(Object item, boolean fromUser) {
        this.selected = item;
        this.fromUser = fromUser;
    }
}
