/*
 * Dialog click listener that passes every click to OptionsScreenActions.confirm for the screen it
 * was built with, whichever button index arrives.
 */
package app;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    private OptionsScreen screen;

    public DialogConfirmListener(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OptionsScreenActions.confirm(this.screen);
    }
}
