// Stand-in for the support library's drawable manager (carried under this name): hands on to
// androidx.appcompat's AppCompatDrawableManager, which loads drawables with their default tints.
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

public final class DrawableManager {
    private static DrawableManager instance;

    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }
}
