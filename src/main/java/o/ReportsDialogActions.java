package o;

/** The actions of the reports dialog's buttons, run on its host. */
public final class ReportsDialogActions {
    private ReportsDialogActions() {
    }

    public static void onConfirm(ReportsDialogHost host) {
        host.onConfirm();
    }
}
