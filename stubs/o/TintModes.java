// Stand-in for appcompat's tint mode parsing, under the name the app carried it as (o.TintModes): it
// hands on to the served androidx.appcompat.widget.DrawableUtils.
package o;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.DrawableUtils;

final class TintModes {
    private TintModes() {
    }

    /** The blend mode an android:tintMode value names, or defaultMode for any other value. */
    static PorterDuff.Mode parse(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
