/*
 * Text transformation that runs an optional inner TransformationMethod and then, when
 * TextCaseConfig's mode is 1, passes the result through TextCaseConfig.apply.
 */
package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

final class ParentTransformationMethod implements TransformationMethod
{
    final TransformationMethod delegate;
    
    ParentTransformationMethod(final TransformationMethod delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final CharSequence getTransformation(final CharSequence s, final View view) {
        final boolean inEditMode = view.isInEditMode();
        final CharSequence charSequence = s;
        // In the layout editor the text comes back untouched, and neither the delegate nor
        // TextCaseConfig is used.
        if (inEditMode) {
            return charSequence;
        }
        final TransformationMethod delegate = this.delegate;
        CharSequence transformation = s;
        // With no delegate, the original text goes straight on to the case step.
        if (delegate != null) {
            transformation = delegate.getTransformation(s, view);
        }
        // The case step runs only for non-null text with mode 1; a null from the delegate is
        // returned as null.
        if (transformation != null && TextCaseConfig.get().getMode() == 1) {
            return TextCaseConfig.get().apply(transformation);
        }
        return transformation;
    }
    
    @Override
    public final void onFocusChanged(final View view, final CharSequence charSequence, final boolean b, final int n, final Rect rect) {
        // Focus changes are only forwarded; with no delegate nothing happens.
        final TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            delegate.onFocusChanged(view, charSequence, b, n, rect);
        }
    }
}
