package app;

import android.widget.CompoundButton;

/**
 * The push-settings screen's controller as its listeners call it: reading the settings
 * (ReadOnClickListener) and unregistering push for a switch (UnregisterPushClickListener).
 */
public interface SettingsController {
    void read();

    void unregisterPush(CompoundButton button);

    static void read(SettingsController controller) {
        controller.read();
    }

    static void unregisterPush(SettingsController controller, CompoundButton button) {
        controller.unregisterPush(button);
    }
}
