package app;

/**
 * Hosts a dialog whose button clicks come back with the dialog's text and a flag.
 */
public interface DialogHost {
    void onDialogClick(String text, boolean flag);

    static void handleDialogClick(DialogHost host, String text, boolean flag) {
        host.onDialogClick(text, flag);
    }
}
