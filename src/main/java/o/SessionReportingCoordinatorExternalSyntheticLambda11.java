/*
 * Dialog click listener that ignores which button was pressed and passes the captured DialogHost
 * and AlertDialog to DialogHost.clearReports.
 */
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class SessionReportingCoordinatorExternalSyntheticLambda11 implements DialogInterface.OnClickListener {
    private DialogHost remover;
    private AlertDialog dialog;

    public SessionReportingCoordinatorExternalSyntheticLambda11(DialogHost remover, AlertDialog dialog) {
        this.remover = remover;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogHost.clearReports(remover, dialog);
    }
}
