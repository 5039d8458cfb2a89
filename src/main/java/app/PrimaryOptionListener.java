/*
 * Checkbox listener that passes each new checked state to OptionsScreen.onPrimaryOptionChanged for
 * its bound screen.
 */
package app;

import android.widget.CompoundButton;

public final class PrimaryOptionListener implements CompoundButton.OnCheckedChangeListener {
    private OptionsScreen screen;

    public PrimaryOptionListener(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OptionsScreen.onPrimaryOptionChanged(this.screen, z);
    }
}
