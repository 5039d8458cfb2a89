/*
 * Click listener that forwards every click to SettingsController.read, passing the controller
 * captured at construction and ignoring the clicked view.
 */
package app;

import android.view.View;

public final class ReadOnClickListener implements View.OnClickListener {
    private SettingsController source;

    public ReadOnClickListener(SettingsController controller) {
        this.source = controller;
    }

    @Override
    public final void onClick(View view) {
        SettingsController.read(this.source);
    }
}
