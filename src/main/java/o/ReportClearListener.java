/*
 * Dialog click listener that calls ReportDialog.clearAll on the dialog given at construction,
 * whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class ReportClearListener implements DialogInterface.OnClickListener {
    private ReportDialog dialog;

    public ReportClearListener(ReportDialog reports) {
        this.dialog = reports;
    }

    @Override
    public final void onClick(DialogInterface di, int value) {
        ReportDialog.clearAll(this.dialog);
    }
}
