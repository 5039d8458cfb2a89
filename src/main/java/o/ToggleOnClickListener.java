/*
 * Dialog click listener that, whichever button is pressed, hands its stored CompoundButton and
 * PushSettingsFragment to PushSettingsFragment.setToggleChecked.
 */
package o;

import android.content.DialogInterface;
import android.widget.CompoundButton;

public final class ToggleOnClickListener implements DialogInterface.OnClickListener {
    private CompoundButton checkBox;
    private PushSettingsFragment toggler;

    public ToggleOnClickListener(CompoundButton compoundButton, PushSettingsFragment toggleController) {
        this.checkBox = compoundButton;
        this.toggler = toggleController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PushSettingsFragment.setToggleChecked(this.checkBox, this.toggler);
    }
}
