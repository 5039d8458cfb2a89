// Stand-in for androidx's drawable tinting helper, under the name the app carried it as
// (o.DrawableTinting): it hands on to the served DrawableCompat. Called members only.
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

final class DrawableTinting {
    private DrawableTinting() {
    }

    static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return DrawableCompat.setLayoutDirection(drawable, layoutDirection);
    }

    static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    static void setTintList(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }
}
