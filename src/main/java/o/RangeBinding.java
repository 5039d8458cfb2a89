/*
 * Abstract data binding base exposing one layout view and observing no fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RangeBinding extends ViewDataBinding {
    public final RangeLayout window;

    protected RangeBinding(Object obj, View view, RangeLayout rangeLayout) {
        super(obj, view, 0);
        this.window = rangeLayout;
    }
}
