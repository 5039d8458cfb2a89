package common;

import android.widget.TextView;

/**
 * Sets the text that a bound layout gives a text view.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void bindText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
