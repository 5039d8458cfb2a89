package o;

/**
 * Screen that lists AE actions and asks through a dialog (name kept as its callers give it): a
 * click on an action row and the dialog's button are handed to it.
 */
public interface diskSpace {
    void onItemClick(shouldAllowAlphaCharacters action);

    void onDialogClick();

    static void onItemClick(shouldAllowAlphaCharacters action, diskSpace target) {
        target.onItemClick(action);
    }

    static void write(diskSpace target) {
        target.onDialogClick();
    }
}
