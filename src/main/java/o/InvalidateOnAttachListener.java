/*
 * One-shot attach listener: on attach it unregisters itself, then asks the view to have window
 * insets dispatched again. Detach does nothing.
 */
package o;

import androidx.core.view.ViewCompat;

import android.view.View;

final class InvalidateOnAttachListener implements View.OnAttachStateChangeListener {
    InvalidateOnAttachListener() {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
