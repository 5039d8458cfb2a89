/*
 * A dialog click listener that ignores which dialog and button were used. It passes its LogDialog
 * to the static LogDialog.handleClick.
 */
package app;

import android.content.DialogInterface;

public final class LogClickListener implements DialogInterface.OnClickListener {
    private LogDialog log;

    public LogClickListener(LogDialog log) {
        this.log = log;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LogDialog.handleClick(this.log);
    }
}
