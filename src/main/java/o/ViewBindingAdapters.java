package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.BindableText;
import app.TextSource;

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

    /** Shows the source's text; null shows none. */
    public static void bindText(TextView view, TextSource text) {
        view.setText(text != null ? text.getText() : null);
    }

    /**
     * Shows the image in the view; a null image takes the view out of the layout (as
     * BindingAdapters.bindVisibility does).
     */
    public static void bindVisibility(ImageView view, ImageModel image, Drawable placeholder, Drawable error,
            ColorStateList tint) {
        BindingAdapters.bindVisibility(view, image, placeholder, error, tint);
    }
}
