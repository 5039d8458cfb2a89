package o;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View calls of this package that take the compat path on older platforms.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }

    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    public static void invalidateOnAnimation(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
