package common;

import android.view.View;
import android.view.Window;

/**
 * Controls the system bars of a window, for the given view.
 */
public final class WindowController {
    private final Window window;
    private final View view;

    public WindowController(Window window, View view) {
        this.window = window;
        this.view = view;
    }
}
