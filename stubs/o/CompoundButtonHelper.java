// Stand-in for the scanning SDK's copy of appcompat's AppCompatCompoundButtonHelper: keeps the button
// tint of a compound button and applies it through the served CompoundButtonCompat.
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtonHelper {
    private final CompoundButton view;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    /**
     * Ignores attrs and defStyleAttr, only copying the view's current tint, unlike appcompat,
     * which reads button, tint and tint mode from styled attributes.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        tintList = CompoundButtonCompat.getButtonTintList(view);
        tintMode = CompoundButtonCompat.getButtonTintMode(view);
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        tintList = tint;
        applyButtonTint();
    }

    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        applyButtonTint();
    }

    public void onSetButtonDrawable() {
        applyButtonTint();
    }

    public int getCompoundPaddingLeft(int superValue) {
        return superValue;
    }

    private void applyButtonTint() {
        if (tintList != null) {
            CompoundButtonCompat.setButtonTintList(view, tintList);
        }
        if (tintMode != null) {
            CompoundButtonCompat.setButtonTintMode(view, tintMode);
        }
    }
}
