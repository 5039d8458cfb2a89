/*
 * Checkbox listener that passes each new checked state to OptionsScreen.onSecondaryOptionChanged
 * for its bound screen.
 */
package app;

import android.widget.CompoundButton;

public final class SecondaryOptionListener implements CompoundButton.OnCheckedChangeListener {
    private OptionsScreen screen;

    public SecondaryOptionListener(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OptionsScreen.onSecondaryOptionChanged(this.screen, z);
    }
}
