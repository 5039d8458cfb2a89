/*
 * Replaces a colour int's alpha (0 to 255), keeping its red, green and blue.
 */
package o;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers.
 */
public final class ColorTools {
    private ColorTools() {
    }

    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
