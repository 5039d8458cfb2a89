/*
 * Switches whether a window's decor view fits the system windows. It picks the Window method on
 * API 30 and above, and system UI visibility flags below that. createController wraps a window and
 * view in a new WindowController.
 */
package common;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowDecorUtils {
    public static void setDecorFitsSystemWindows(Window window, boolean z) {
        // The Window method exists from API 30, so older versions take the legacy path.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.applyDecorFits(window, z);
        } else {
            LegacyImpl.setDecorFitsLegacy(window, z);
        }
    }

    public static WindowController createController(Window window, View view) {
        return new WindowController(window, view);
    }

    static class LegacyImpl {
        static void setDecorFitsLegacy(Window window, boolean z) {
            View decorView = window.getDecorView();
            // -1793 is the bitwise complement of 1792, so fitting clears exactly those three flags
            // and keeps every other bit. Not fitting ORs them in.
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // 1792 (0x700): layout stable, layout hide navigation and layout fullscreen flags
            decorView.setSystemUiVisibility(z ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
        }
    }

    static class Api30Impl {
        static void applyDecorFits(Window window, boolean z) {
            window.setDecorFitsSystemWindows(z);
        }
    }
}
