package o;

import android.widget.TextView;

/**
 * Text setter the bindings use: it leaves the view alone when the text is already the same, so a
 * rebind does not move the cursor or relayout.
 */
public final class TextBindings {
    private TextBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
