// Stand-in for emoji2's EmojiTransformationMethod (androidx.emoji2 is not on the class path), under the
// name the app carried it as (o.WrappingTransformation): wraps a TextView's transformation method and
// keeps it as original; it transforms as the original does (no emoji processor runs here).
package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class WrappingTransformation implements TransformationMethod {
    public final TransformationMethod original;

    WrappingTransformation(TransformationMethod original) {
        this.original = original;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return original != null ? original.getTransformation(source, view) : source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (original != null) {
            original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
