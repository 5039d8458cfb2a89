// Stand-in for appcompat's drawable tinting as the app carried it (app.DrawableTinter;
// AppCompatDrawableManager.tintDrawable is package-private in the served appcompat): a drawable takes
// the colour that the tint list gives for the view's state, with the tint mode (SRC_IN when none is
// set); without a tint list or mode its colour filter is cleared.
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.TintInfo;

public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.mHasTintList && !tint.mHasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
        PorterDuff.Mode mode = tint.mHasTintMode && tint.mTintMode != null ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
        if (list == null) {
            drawable.clearColorFilter();
        } else {
            int color = list.getColorForState(state, 0);
            drawable.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, mode));
        }
        drawable.invalidateSelf();
    }
}
