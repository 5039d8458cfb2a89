package o;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers: a colour with its alpha replaced (0..255), as the shadow and ripple drawables use it.
 */
public final class OptBoolean {
    private OptBoolean() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int RemoteActionCompatParcelizer(int color, int alpha) {
        return withAlpha(color, alpha);
    }
}
