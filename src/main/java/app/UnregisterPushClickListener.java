/*
 * Dialog click listener that calls SettingsController.unregisterPush with the controller and
 * compound button captured at construction.
 */
package app;

import android.content.DialogInterface;
import android.widget.CompoundButton;

public final class UnregisterPushClickListener implements DialogInterface.OnClickListener {
    private SettingsController target;
    private CompoundButton button;

    public UnregisterPushClickListener(SettingsController controller, CompoundButton compoundButton) {
        this.target = controller;
        this.button = compoundButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsController.unregisterPush(this.target, this.button);
    }
}
