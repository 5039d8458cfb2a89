package o;

import android.app.AlertDialog;

/**
 * Host of a reports dialog: its buttons clear the reports shown in the dialog
 * (SessionReportingCoordinatorExternalSyntheticLambda11) or tell the host of a click (SystemCurrentTimeProvider)
 * or of the action of the model the dialog shows (DialogClickListener, through DialogActions).
 */
public interface DialogHost {
    void clearReports(AlertDialog dialog);

    void onDialogClick();

    /** A button of a dialog showing the model was pressed (o.DialogActions passes it on). */
    void onDialogAction(DialogModel model);

    static void clearReports(DialogHost host, AlertDialog dialog) {
        host.clearReports(dialog);
    }

    static void onDialogClick(DialogHost host) {
        host.onDialogClick();
    }
}
