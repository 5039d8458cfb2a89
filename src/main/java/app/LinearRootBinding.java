package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes a root LinearLayout and registers no observable local fields with
 * ViewDataBinding.
 */
public abstract class LinearRootBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected LinearRootBinding(Object bindingComponent, View view, LinearLayout rootLayout) {
        // The 0 is the count of observable local fields.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
