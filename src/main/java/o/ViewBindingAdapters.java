package o;

import android.view.View;
import android.widget.TextView;

import app.BindableText;

/**
 * Setters that bound layouts call on their views.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** Shows the text resolved in the view's context; null shows none. */
    public static void bindText(TextView view, BindableText text) {
        BindTextKt.bindText(view, text);
    }
}
