package app;

/**
 * The dialog that ends the app; every button of it comes back here (WriteClickListener).
 */
public interface KillDialogFragment {
    void onClick();

    static void handleClick(KillDialogFragment owner) {
        owner.onClick();
    }
}
