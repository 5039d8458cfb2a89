/*
 * Passes the captured DialogScreen to its static handleDialogClick whenever any dialog button is
 * clicked, ignoring which one.
 */
package app;

import android.content.DialogInterface;

public final class ScreenDialogClickListener
        implements DialogInterface.OnClickListener {
    private DialogScreen screen;


    public ScreenDialogClickListener(DialogScreen dialogScreen) {
        this.screen = dialogScreen;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogScreen.handleDialogClick(screen);
    }
}
