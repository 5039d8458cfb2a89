package app;

import android.content.Context;

import androidx.core.content.ContextCompat;

final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour resource in the context's theme. */
    static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
