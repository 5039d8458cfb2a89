/*
 * Abstract data-binding base for a layout rooted in a linear container, with a plain content view
 * and an included binding. The static inflate method builds the layout from its resource and
 * attaches it to the given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    private View content;
    public final IncludedLayoutBinding transitioning;

    protected LinearLayoutBinding(Object _bindingComponent, View _root, LinearLayout container, View content, IncludedLayoutBinding transitioning) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.content = content;
        this.transitioning = transitioning;
    }

    public static LinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        BindingInflater.getDefaultComponent();
        // Passing true attaches the inflated root to parent, and the null component selects the
        // default binding component.
        return (LinearLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558631, parent, true, null);
    }
}
