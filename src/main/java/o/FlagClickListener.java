/*
 * Dialog listener that keeps a flag and a controller and, on any click regardless of button,
 * forwards them to DisplayController.applyFlag.
 */
package o;

import android.content.DialogInterface;

public final class FlagClickListener implements DialogInterface.OnClickListener {
    private boolean flag;
    private DisplayController controller;

    public FlagClickListener(boolean flag, DisplayController controller) {
        this.flag = flag;
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialm, int which) {
        DisplayController.applyFlag(flag, controller);
    }

}
