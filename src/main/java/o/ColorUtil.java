/*
 * Same alpha swap as ColorTools.setAlpha, for this package only; alpha runs 0 to 255.
 */
package o;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers for indicators.
 */
final class ColorUtil {
    private ColorUtil() {
    }

    static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
