/*
 * Click listener that holds a setCurrentSession and a closeLogFile from its constructor and, on
 * each click, passes both to the static setCurrentSession.IconCompatParcelizer; the clicked view
 * is not used.
 */
package o;

import android.view.View;

public final class LogFileManagerNoopLogStore implements View.OnClickListener {
    private setCurrentSession MediaBrowserCompatCustomActionResultReceiver;
    private closeLogFile write;

    public LogFileManagerNoopLogStore(setCurrentSession setcurrentsession, closeLogFile closelogfile) {
        this.MediaBrowserCompatCustomActionResultReceiver = setcurrentsession;
        this.write = closelogfile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        setCurrentSession.IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver, this.write);
    }
}
