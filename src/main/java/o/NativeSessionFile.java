/*
 * Click listener that ignores which view was clicked and forwards every click to the static
 * OptionsScreen.write for the screen given at construction.
 */
package o;

import android.view.View;

public final class NativeSessionFile implements View.OnClickListener {
    private OptionsScreen screen;

    public NativeSessionFile(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OptionsScreen.write(this.screen);
    }
}
