// Stand-in for appcompat's DrawableUtils as the app carried it (app.DrawableFixer; its fixDrawable is
// package-private in the served appcompat): the tint mode of an attribute value hands on to the served
// DrawableUtils.parseTintMode; fixDrawable and prepareMutate work around drawable bugs of API levels below 21, which
// this app does not run on, so it leaves the drawable as it is.
package app;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.DrawableUtils;

public final class DrawableFixer {
    private DrawableFixer() {
    }

    public static void fixDrawable(Drawable drawable) {
    }

    /** Readies a drawable for mutate(); the same old-API workarounds, so nothing to do here. */
    public static void prepareMutate() {
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
