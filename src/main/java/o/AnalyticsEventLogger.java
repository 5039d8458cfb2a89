/*
 * Abstract data-binding holder that exposes a FrameLayout from the bound layout; it registers no
 * observable local fields, hence the 0 passed to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AnalyticsEventLogger extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected AnalyticsEventLogger(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
    }
}
