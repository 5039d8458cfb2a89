package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable tinting helpers: wrap a drawable so it can be tinted, then set its tint colour, tint list
 * or tint mode.
 */
public final class getMaxLineLength {
    private getMaxLineLength() {
    }

    public static Drawable yU_(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void yQ_(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static void yR_(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    public static void yS_(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }
}
