// Stand-in for the scanning SDK's copy of appcompat's AppCompatEmojiTextHelper (emoji2 is not on the
// class path): keeps whether emoji support is on and hands the input filters back unchanged.
package o;

import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextHelper {
    private final TextView view;
    private boolean enabled = true;
    private boolean allCaps;

    public EmojiTextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        enabled = true;
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
