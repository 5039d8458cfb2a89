/*
 * Captures a dialog host, a string and a flag. On any dialog button click it passes all three to
 * DialogHost.handleDialogClick.
 */
package app;

import android.content.DialogInterface;

public final class HostDialogClickListener
        implements DialogInterface.OnClickListener {
    private boolean flag;
    private String text;
    private DialogHost host;

    public HostDialogClickListener(DialogHost dialogHost, String str, boolean flag) {
        this.host = dialogHost;
        this.text = str;
        this.flag = flag;
    }

    /**
     * The dialog and the clicked button index are not used.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHost.handleDialogClick(this.host, this.text, this.flag);
    }
}
