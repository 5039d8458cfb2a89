package o;

import android.app.AlertDialog;

/**
 * Host of a reports dialog: its buttons clear the reports shown in the dialog
 * (SessionReportingCoordinatorExternalSyntheticLambda11) or tell the host of a click (SystemCurrentTimeProvider).
 */
public interface DialogHost {
    void clearReports(AlertDialog dialog);

    void onDialogClick();

    static void clearReports(DialogHost host, AlertDialog dialog) {
        host.clearReports(dialog);
    }

    static void onDialogClick(DialogHost host) {
        host.onDialogClick();
    }
}
