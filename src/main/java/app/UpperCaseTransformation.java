/*
 * A text transformation that shows text in upper case, using the locale taken from the context's
 * configuration. Null input gives null, and focus changes do nothing.
 */
package app;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation implements TransformationMethod {
    private Locale locale;

    public UpperCaseTransformation(Context context) {
        // The locale is read only once, so later configuration changes do not affect this
        // instance.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override  // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence source, View view) {
        // Converts the source to a plain String, so any spans in it are dropped.
        return source != null ? source.toString().toUpperCase(this.locale) : null;
    }

    @Override  // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
