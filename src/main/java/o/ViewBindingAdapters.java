package o;

import android.view.View;

/**
 * Setters that bound layouts call on their views.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
