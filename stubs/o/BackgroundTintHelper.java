// Stand-in for the scanning SDK's copy of appcompat's AppCompatBackgroundHelper: keeps the background
// tint of a view and applies it through the served ViewCompat.
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a view's background tint and reapplies it through ViewCompat when it is set.
 */
public final class BackgroundTintHelper {
    private final View view;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    /**
     * Ignores attrs and defStyleAttr, unlike appcompat, which reads the background tint attributes
     * from them.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        tintList = ViewCompat.getBackgroundTintList(view);
        tintMode = ViewCompat.getBackgroundTintMode(view);
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        tintList = tint;
        applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        applySupportBackgroundTint();
    }

    public void onSetBackgroundDrawable(Drawable background) {
        applySupportBackgroundTint();
    }

    public void onSetBackgroundResource(int resId) {
        applySupportBackgroundTint();
    }

    public void applySupportBackgroundTint() {
        if (view.getBackground() == null) {
            return;
        }
        if (tintList != null) {
            ViewCompat.setBackgroundTintList(view, tintList);
        }
        if (tintMode != null) {
            ViewCompat.setBackgroundTintMode(view, tintMode);
        }
    }
}
