package o;

/**
 * Runs the action of a dialog button: the host is told which model the dialog showed.
 */
final class DialogActions {
    private DialogActions() {
    }

    static void write(DialogHost host, DialogModel model) {
        host.onDialogAction(model);
    }
}
