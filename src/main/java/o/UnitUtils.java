package o;

import android.content.res.Resources;

/**
 * Unit conversions for drawing.
 */
public final class UnitUtils {
    private UnitUtils() {
    }

    /** Converts density-independent pixels to pixels of the device's display. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
