/*
 * Forwards a compound button's checked changes to its owner, together with the list position fixed
 * when this listener was built. Each instance is therefore tied to one position.
 */
package o;

import android.widget.CompoundButton;

public final class PositionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private int position;
    private CheckedListOwner owner;

    public PositionCheckedListener(CheckedListOwner owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CheckedListOwner.onItemChecked(this.owner, this.position, isChecked);
    }
}
