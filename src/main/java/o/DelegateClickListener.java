/*
 * Dialog click listener that ignores which dialog and button fired and passes its stored target to
 * ClickTarget.handleClick.
 */
package o;

import android.content.DialogInterface;

public final class DelegateClickListener implements DialogInterface.OnClickListener {
    private ClickTarget target;

    public DelegateClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClickTarget.handleClick(this.target);
    }
}
