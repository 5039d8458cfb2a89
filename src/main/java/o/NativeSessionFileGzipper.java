/*
 * Checked-change listener that ignores which button fired and passes only the new checked state,
 * together with the screen given at construction, to OptionsScreen.setChecked.
 */
package o;

import android.widget.CompoundButton;

public final class NativeSessionFileGzipper implements CompoundButton.OnCheckedChangeListener {
    private OptionsScreen screen;

    public NativeSessionFileGzipper(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OptionsScreen.setChecked(this.screen, z);
    }
}
