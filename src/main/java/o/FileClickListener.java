/*
 * Dialog listener that captures a SessionFileManager and a mode, then passes both to
 * SessionFileManager.applyChoice on every click, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class FileClickListener implements DialogInterface.OnClickListener {
    private SessionFileManager.Mode mode;
    private SessionFileManager manager;

    public FileClickListener(SessionFileManager manager, SessionFileManager.Mode mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface reg, int which) {
        SessionFileManager.applyChoice(manager, mode);
    }

}
