/*
 * A dialog click listener that ignores which dialog and button were used. It passes its
 * KillDialogFragment to the static KillDialogFragment.handleClick.
 */
package app;

import android.content.DialogInterface;

public final class WriteClickListener implements DialogInterface.OnClickListener {
    private KillDialogFragment owner;

    public WriteClickListener(KillDialogFragment killDialogFragment) {
        this.owner = killDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KillDialogFragment.handleClick(this.owner);
    }
}
