/*
 * Forwards a CompoundButton's checked-change callback to the ToggleTarget given at construction.
 */
package o;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private ToggleTarget owner;

    public CheckedChangeListener(ToggleTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Neither the button nor the new checked value is passed on.
        ToggleTarget.handleCheckedChange(this.owner);
    }
}
