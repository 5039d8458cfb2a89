/*
 * Dialog click listener that passes every click, whichever button, to DialogHost.onDialogClick
 * with the host given at construction.
 */
package o;

import android.content.DialogInterface;

public final class SystemCurrentTimeProvider implements DialogInterface.OnClickListener {
    private DialogHost host;

    public SystemCurrentTimeProvider(DialogHost value) {
        this.host = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHost.onDialogClick(this.host);
    }
}
