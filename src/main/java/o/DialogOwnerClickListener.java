/*
 * Click listener that ignores which dialog and which button fired, and forwards every click to a
 * static handler on DialogOwner together with the stored owner.
 */
package o;

import android.content.DialogInterface;

public final class DialogOwnerClickListener implements DialogInterface.OnClickListener {
    private DialogOwner owner;

    public DialogOwnerClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogOwner.onDialogClick(this.owner);
    }
}
