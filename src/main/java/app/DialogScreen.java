package app;

/**
 * A screen that shows a dialog and handles its button clicks itself (ScreenDialogClickListener).
 */
public interface DialogScreen {
    void onDialogClick();

    static void handleDialogClick(DialogScreen screen) {
        screen.onDialogClick();
    }
}
