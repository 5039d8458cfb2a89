// Stand-in for Material's TextInputLayout as the app carried it (app.InputLayout; the served
// TextInputLayout keeps these members package-private): a vertical layout around an edit text, whose
// background, label and box are redrawn when its caption changes.
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputLayout extends LinearLayout {
    public EditText editText;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Redraws the edit text's background for the current caption state. */
    public void updateBackground() {
        if (editText != null) {
            editText.refreshDrawableState();
        }
    }

    /** Redraws the label (the edit text's hint) for the current caption state. */
    public void updateLabelState(boolean animate, boolean force) {
        if (editText != null) {
            editText.invalidate();
        }
    }

    /** Redraws the box around the edit text for the current caption state. */
    public void updateBoxState() {
        refreshDrawableState();
        invalidate();
    }
}
