/*
 * Dialog button handler that, for any button, calls ReportsDialogActions.onConfirm with the stored
 * reports host.
 */
package o;

import android.content.DialogInterface;

public final class ReportRemoveClickListener implements DialogInterface.OnClickListener {
    private ReportsDialogHost reports;

    public ReportRemoveClickListener(ReportsDialogHost reports) {
        this.reports = reports;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReportsDialogActions.onConfirm(reports);
    }
}
