/*
 * Dialog button handler that ignores which button was pressed and passes its stored host and model
 * to DialogActions.write.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogHost text;
    private DialogModel model;

    public DialogClickListener(DialogHost text, DialogModel model) {
        this.text = text;
        this.model = model;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogActions.write(text, model);
    }
}
