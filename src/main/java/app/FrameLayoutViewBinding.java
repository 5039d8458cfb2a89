/*
 * Data-binding base class that exposes the FrameLayout of its layout as a public final field.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutViewBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected FrameLayoutViewBinding(Object obj, View view, FrameLayout frameLayout2) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no local fields.
        super(obj, view, 0);
        this.frameLayout = frameLayout2;
    }
}
