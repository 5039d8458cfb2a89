// Stand-in for the scanning SDK's copy of appcompat's AppCompatTextHelper: keeps the compound drawables'
// tint of a text view and applies it through the served TextViewCompat.
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class TextHelper {
    private final TextView view;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;

    public TextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        tintList = TextViewCompat.getCompoundDrawableTintList(view);
        tintMode = TextViewCompat.getCompoundDrawableTintMode(view);
    }

    public void setCompoundDrawableTintList(ColorStateList tint) {
        tintList = tint;
    }

    public void setCompoundDrawableTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
    }

    public void onSetCompoundDrawables() {
        applyCompoundDrawablesTints();
    }

    public void applyCompoundDrawablesTints() {
        if (tintList != null) {
            TextViewCompat.setCompoundDrawableTintList(view, tintList);
        }
        if (tintMode != null) {
            TextViewCompat.setCompoundDrawableTintMode(view, tintMode);
        }
    }
}
